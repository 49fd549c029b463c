package com.example.gpscoordinates

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConversionTest {
    @Test
    fun probe() {
        val a = App.start()
        println("P1 " + App.screen(a).javaClass.simpleName)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        println("P2 " + App.screen(a).javaClass.simpleName + " " + a.resources.getResourceEntryName(App.destination(a)))
        a.onBackPressedDispatcher.onBackPressed(); App.idle()
        println("P3 " + App.screen(a).javaClass.simpleName)
        val b = a.findViewById<android.view.View>(R.id.btnConversion)
        println("P4 btn vis " + b.visibility)
        App.click(b)
        println("P5 " + App.screen(a).javaClass.simpleName)
    }
}
