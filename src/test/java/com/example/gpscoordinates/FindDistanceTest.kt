/*
 * Exercises the Find distance screen, with geocoding answered by the PlacesGeocoder shadow from
 * its own list of places. Setup seeds two equator points one degree apart. open() starts a premium
 * user on home and taps the bottom-navigation item. search() fills both fields, submits, and waits
 * for the screen's coroutines to finish. The tests then read the map's markers and camera, the
 * distance panel and the unit stored in "distanceFormat". They also check the map-type sheet, the
 * directions intent and the info dialog.
 */
package com.example.gpscoordinates

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import com.example.gpscoordinates.activities.MainActivity
import com.example.gpscoordinates.database.LocationDatabase
import com.example.gpscoordinates.fragments.FindDistance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import kotlinx.coroutines.job
import java.time.Duration

/** Find distance: two places → distance in the stored unit, markers; unit menu, map type, directions, info. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacesGeocoder::class])
class FindDistanceTest {
    @Before
    fun reset() {
        // The shadow's list and flags are static, so they are cleared here; otherwise places and
        // the main-thread flag would leak between tests.
        LocationDatabase.INSTANCE = null
        state.AppState.current = null
        PlacesGeocoder.places.clear()
        // Set by the shadow when a lookup runs on the main thread; the first test asserts it stays
        // false.
        PlacesGeocoder.namedOnMainThread = false
        // Two points on the equator one degree apart: a·π/180 = 111319.49 m (WGS84 a = 6378137 m).
        PlacesGeocoder.places += PlacesGeocoder.place("Origin", 0.0, 0.0)
        PlacesGeocoder.places += PlacesGeocoder.place("East", 0.0, 1.0)
    }

    /** A returning user with location granted (and a fix unless [fix] is false) opens the Distance item. */
    private fun open(fix: Boolean = true): Pair<MainActivity, FindDistance> {
        App.grantLocation()
        // The position 10, 20 gives the "Current Location" marker checked in the first test; the
        // empty-input test passes false to start without it.
        if (fix) App.fix(10.0, 20.0)
        val activity = App.start(premium = true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        // The item is looked up inside the navigation view, so the click reaches that menu item's
        // view.
        App.click(activity.findViewById<View>(R.id.bottomNavigationView).findViewById(R.id.findDistance))
        return activity to App.screen(activity) as FindDistance
    }

    /** Both fields, then submit; waits until the lookups, which run off the main thread, have answered. */
    private fun search(screen: FindDistance, from: String, to: String) {
        screen.requireView().findViewById<SearchView>(R.id.searchView).setQuery(from, false)
        // Only the second setQuery submits, so both fields are filled when the search runs.
        screen.requireView().findViewById<SearchView>(R.id.endLocationSearch).setQuery(to, true)
        App.idle()
        // Polls up to 250 times, 20 ms apart (about 5 s), until the lifecycle scope's job has no
        // child coroutines. It idles the main looper between tries so their results reach the UI.
        repeat(250) { if (screen.lifecycleScope.coroutineContext.job.children.none()) return; Thread.sleep(20); App.idle() }
    }

    private fun text(screen: FindDistance, id: Int) = screen.requireView().findViewById<android.widget.TextView>(id).text.toString()

    /**
     * The latest dialog shown: the map-type sheet or the info dialog, depending on the last click.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun distanceBetweenTwoPlacesWithMarkers() {
        val (activity, screen) = open()
        assertEquals(R.id.findDistance, App.destination(activity))
        val map = screen.googleMap!!
        // Before any search only the draggable current-location marker exists, and the unit reads
        // kilometres by default.
        assertEquals(listOf("Current Location"), map.markers.map { it.title })
        assertEquals(10.0, map.markers[0].position.latitude, 0.0)
        assertTrue(map.markers[0].isDraggable)
        assertEquals("Kilometers(km)", text(screen, R.id.unitText))

        search(screen, "Origin", "East")
        assertFalse(PlacesGeocoder.namedOnMainThread)
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.constraintDistanceData).visibility)
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.btnDirections).visibility)
        // 111319.49 m / 1000 = 111.32, shown with one decimal as "111.3 Km".
        assertEquals("111.3 Km", text(screen, R.id.distanceText))
        // Markers in the map's list order: the end point first. The camera moves to the end point
        // at zoom 15.
        assertEquals(listOf("Ending Location", "Starting Location"), map.markers.map { it.title })
        assertEquals(1.0, map.markers[0].position.longitude, 0.0)
        assertEquals(0.0, map.markers[1].position.longitude, 0.0)
        assertEquals(1.0, map.cameraPosition.target.longitude, 0.0)
        assertEquals(15f, map.cameraPosition.zoom, 0f)
    }

    /** The five units of the unit menu, by hand from 111.31949 km: each stored, labelled and recomputed. */
    @Test
    fun unitMenuStoresUnitAndRecomputes() {
        val (_, screen) = open()
        search(screen, "Origin", "East")
        // Worked from 111319.49 m: / 0.3048 = 365221.4 ft, / 1609.344 = 69.17, shown as 69.2 mi,
        // and / 0.9144 = 121740.1 yd. Each item stores its code, "1" to "5".
        val expected = listOf(
            Triple(R.id.feetItem, "1", "365221.4 Ft"), Triple(R.id.kilometer, "2", "111.3 Km"),
            Triple(R.id.meter, "3", "111319.5 m"), Triple(R.id.mile, "4", "69.2 mi"), Triple(R.id.yard, "5", "121740.1 yd"),
        )
        for ((item, code, shown) in expected) {
            App.click(screen.requireView().findViewById(R.id.btnUnitMenu))
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            // Calls the popup's listener directly with the menu item, as a tap on it would.
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
            assertEquals(code, App.prefs.getString("distanceFormat", null))
            assertEquals(shown, text(screen, R.id.distanceText))
            // The unit label is the part of the distance after the space, e.g. "Km".
            assertEquals(shown.substringAfter(' '), text(screen, R.id.unitText))
        }
    }

    /** Empty fields, a name with no match, a lookup that fails, and no device fix. */
    @Test
    fun emptyAndNotFoundInputs() {
        val (_, screen) = open(fix = false)
        val panel = screen.requireView().findViewById<View>(R.id.constraintDistanceData)
        // An empty start field is refused with its own toast.
        search(screen, "", "East")
        assertEquals("Please enter valid location", App.toast())
        search(screen, "Nowhere", "East")
        assertEquals("Starting Location Not found", App.toast())
        // FAILING makes the shadow's lookup fail rather than find nothing, and the screen reports
        // it as not found just the same.
        search(screen, "Origin", PlacesGeocoder.FAILING)
        assertEquals("Ending Location Not found", App.toast())
        // None of the three inputs above opened the distance panel.
        assertEquals(View.GONE, panel.visibility)
        search(screen, "Origin", "East")
        // The distance between two places needs no device fix.
        assertEquals("No location fetched!", App.toast())
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals("111.3 Km", text(screen, R.id.distanceText))
    }

    @Test
    fun mapTypeSheetDirectionsAndInfoDialog() {
        val (activity, screen) = open()
        val view = screen.requireView()
        // Satellite 2, terrain 3, normal 1, hybrid 4 (GoogleMap.MAP_TYPE_*).
        for ((option, type) in listOf(R.id.satelliteOption to 2, R.id.terrainOption to 3, R.id.normalOption to 1, R.id.hybridOption to 4)) {
            App.click(view.findViewById(R.id.btnMapType))
            val sheet = dialog()
            assertTrue(sheet.isShowing)
            App.click(sheet.findViewById(option))
            assertEquals(type, screen.googleMap!!.mapType)
            assertFalse(sheet.isShowing)
        }

        search(screen, "Origin", "East")
        App.click(view.findViewById(R.id.btnDirections))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("com.google.android.apps.maps", intent.`package`)
        // Coordinates go as latitude,longitude, start then end, and the intent is aimed at the
        // Google Maps app's package.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=0.0,0.0&destination=0.0,1.0", intent.dataString)
        // Clearing only the start field is enough for directions to refuse.
        view.findViewById<SearchView>(R.id.searchView).setQuery("", false)
        App.click(view.findViewById(R.id.btnDirections))
        assertEquals("Your search fields are empty", App.toast())

        // The info dialog opens from its button and its close icon dismisses it.
        App.click(view.findViewById(R.id.btnInfo))
        val info = dialog()
        assertTrue(info.isShowing)
        App.click(info.findViewById(R.id.closeIcon))
        assertFalse(info.isShowing)
    }
}
