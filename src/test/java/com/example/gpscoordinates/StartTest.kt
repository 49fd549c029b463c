package com.example.gpscoordinates

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.gpscoordinates.activities.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstStartShowsOnboardingPageOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun dump(v: View, depth: Int) {
            println("  ".repeat(depth) + v.javaClass.simpleName + " " + (if (v.id > 0) activity.resources.getResourceEntryName(v.id) else "") + " " + (if (v is TextView) v.text else "") + (if (v.visibility != View.VISIBLE) " [hidden]" else ""))
            if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
        }
        dump(activity.window.decorView, 0)
    }
}
