/*
 * Drives the main activity's bottom navigation bar and its centre conversion button under
 * Robolectric, then checks which destination, fragment and checked item result and how the back
 * stack unwinds. home() starts a premium user and runs the main looper past the splash. Each step
 * clicks through App and is verified with at(), which needs destination, fragment class and
 * selected item to agree while both the bar and the button stay shown. back() goes through the
 * activity's OnBackPressedDispatcher, the same path a system back press takes.
 */
package com.example.gpscoordinates

import android.os.Looper
import android.view.View
import com.example.gpscoordinates.activities.MainActivity
import com.example.gpscoordinates.database.LocationDatabase
import com.example.gpscoordinates.fragments.ConversionFragment
import com.example.gpscoordinates.fragments.FindDistance
import com.example.gpscoordinates.fragments.Map
import com.example.gpscoordinates.fragments.SavedLocation
import com.example.gpscoordinates.fragments.Settings
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Bottom navigation: items, the centre button, the screens' own way home, and back. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @Before
    fun reset() {
        // Clearing the database instance keeps this test from reusing a handle opened by an
        // earlier one.
        LocationDatabase.INSTANCE = null
    }

    /** A returning premium user: past the splash, on home. */
    private fun home(): MainActivity {
        val activity = App.start(premium = true)
        // idleFor advances the paused main looper's clock, so every post delayed by up to 3.5 s
        // runs now, before the destination is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertEquals(R.id.homeFragment, App.destination(activity))
        return activity
    }

    /**
     * The !! makes the test fail at once if the layout has no bar, rather than later on a null
     * reference.
     */
    private fun bar(activity: MainActivity): BottomNavigationView = activity.findViewById(R.id.bottomNavigationView)!!

    private fun item(activity: MainActivity, id: Int) = App.click(bar(activity).findViewById<View>(id))

    private fun back(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        // Idling after the press lets posted navigation work run before the caller checks the
        // destination.
        App.idle()
    }

    private fun at(activity: MainActivity, id: Int, screen: Class<*>) {
        assertEquals(id, App.destination(activity))
        assertTrue(screen.isInstance(App.screen(activity)))
        // Checking selectedItemId as well as the destination catches a bar whose highlighted item
        // has fallen behind the screen actually shown.
        assertEquals(id, bar(activity).selectedItemId)
        // isShown is true only when the view and all its ancestors are visible, so a hidden parent
        // also fails this check.
        assertTrue(bar(activity).isShown && activity.findViewById<View>(R.id.btnConversion).isShown)
    }

    /** Each item opens its screen and is checked; the centre button opens conversion; back steps back, then leaves. */
    @Test
    fun bottomItemsAndCentreButtonSwitchScreens() {
        val activity = home()
        assertEquals(R.id.homeFragment, bar(activity).selectedItemId)
        item(activity, R.id.findDistance)
        at(activity, R.id.findDistance, FindDistance::class.java)
        item(activity, R.id.savedLocation)
        at(activity, R.id.savedLocation, SavedLocation::class.java)
        item(activity, R.id.settings)
        at(activity, R.id.settings, Settings::class.java)
        App.click(activity.findViewById(R.id.btnConversion))
        // Conversion's destination id el must also be the bar's selected item id.
        at(activity, R.id.el, ConversionFragment::class.java)
        back(activity)
        at(activity, R.id.settings, Settings::class.java)
        back(activity)
        at(activity, R.id.savedLocation, SavedLocation::class.java)
        back(activity)
        at(activity, R.id.findDistance, FindDistance::class.java)
        back(activity)
        // Four back presses retrace the four forward moves in reverse and end on home with the Map
        // fragment, where the activity must still be running.
        at(activity, R.id.homeFragment, Map::class.java)
        assertFalse(activity.isFinishing)
        back(activity)
        // Only a back press from home finishes the activity.
        assertTrue(activity.isFinishing)
    }

    /** Rules: screens reached from conversion keep the bar; back into conversion keeps item el checked, once. */
    @Test
    fun returningToConversionKeepsItsItemOnce() {
        val activity = home()
        App.click(activity.findViewById(R.id.btnConversion))
        // An item opened from conversion goes on the stack above it, so back returns to conversion
        // rather than to home.
        item(activity, R.id.findDistance)
        at(activity, R.id.findDistance, FindDistance::class.java)
        back(activity)
        at(activity, R.id.el, ConversionFragment::class.java)
        item(activity, R.id.savedLocation)
        at(activity, R.id.savedLocation, SavedLocation::class.java)
        back(activity)
        // A second return to conversion must leave a single conversion entry: one more back
        // reaches home, not another conversion.
        at(activity, R.id.el, ConversionFragment::class.java)
        back(activity)
        at(activity, R.id.homeFragment, Map::class.java)
    }
}
