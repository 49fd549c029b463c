/*
 * A single Robolectric test that checks a first launch lands on onboarding page 1 and prints the
 * screen's class name and texts.
 */
package com.example.gpscoordinates

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.gpscoordinates.fragments.OnBoardingOne
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: a first launch shows onboarding page 1 (README's start command prints it). */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstStartShowsOnboardingPageOne() {
        val activity = App.start(onboarded = false)
        val screen = App.screen(activity)
        assertTrue(screen is OnBoardingOne)
        assertEquals(R.id.onBoardingOne, App.destination(activity))
        println("First screen: " + screen.javaClass.simpleName)
        fun show(view: View) {
            // A hidden view is skipped with all its children and empty TextViews are not printed,
            // so the output lists only visible text, in depth-first order.
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotEmpty()) println("  " + view.text)
            if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i))
        }
        show(screen.requireView())
    }
}
