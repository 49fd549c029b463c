/*
 * Checks the home screen's two search modes, reusing the HomeScreen base class for setup, the
 * seeded places and the helpers. Searching by name needs the app to hold a position and an address
 * first. After that, a name moves the marker and camera to the place and stores its address in the
 * shared app state. Searching by coordinates is chosen in the search-mode dialog and stored as
 * "selectedFilter". It swaps the visible search bars and validates its input before resolving the
 * point.
 */
package com.example.gpscoordinates

import android.location.LocationManager
import android.view.View
import android.widget.RadioButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.example.gpscoordinates.PlacesGeocoder.Companion.place
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Search a place, search coordinates (home screen helpers in HomeTest.kt). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacesGeocoder::class])
class HomeSearchTest : HomeScreen() {
    /** A place name → marker, camera, coordinates and its address kept; the rules around it. */
    @Test
    fun searchPlaceNeedsAnAddressFirstThenShowsThePlace() {
        App.grantLocation()
        home()
        // The position is set after home opens, so the first name search has no location yet and
        // fetches it first.
        App.fix(48.8584, 2.2945)
        searchName("Statue of Liberty") // fix requested first, then "no address known yet"
        assertEquals("Map not ready yet!", App.toast())
        assertEquals(48.8584, map.currentLocation!!.latitude, 1e-9)

        // A coordinate search at the current position gives the app an address, after which the
        // name search succeeds.
        searchBy(R.id.radio_button_two)
        searchAt("48.8584", "2.2945")
        searchBy(R.id.radio_button_one)
        searchName("Statue of Liberty")
        assertEquals("Statue of Liberty", marker().title)
        assertEquals(-74.0445, marker().position.longitude, 1e-9)
        assertEquals(40.6892, map.googleMap!!.cameraPosition.target.latitude, 1e-9)
        // A name search zooms to 15, while a coordinate search zooms to 12.
        assertEquals(15f, map.googleMap!!.cameraPosition.zoom)
        assertEquals("Latitude:40.6892", map.binding.Latitude.text.toString())
        assertEquals(liberty, state.AppState.current!!.address)

        // Holds the latest toast; if it is unchanged after the blank query, no new toast was
        // shown.
        val toasts = App.toast()
        map.binding.btnSearchBar.setQuery("   ", true) // blank: nothing happens
        assertEquals(toasts, App.toast())
        searchName("Atlantis")
        assertEquals("No location found", App.toast())
        // With GPS off, the search shows the location-off dialog instead of searching.
        providerOff(LocationManager.GPS_PROVIDER)
        searchName("Eiffel Tower")
        assertTrue(gpsOffShown())
    }

    /** The search-mode dialog stores "selectedFilter" and switches the bars; lat/lng → marker and coordinates. */
    @Test
    fun searchCoordinatesSwitchesBarsAndShowsThePoint() {
        App.grantLocation()
        App.fix(48.8584, 2.2945)
        home()
        searchBy(R.id.radio_button_two)
        assertEquals("byLatLng", App.prefs.getString("selectedFilter", null))
        assertEquals(View.GONE, map.binding.btnSearchBar.visibility)
        assertEquals(View.VISIBLE, map.binding.latitudeSearch.visibility)
        assertFalse(dialog().isShowing)

        searchAt("40.6892", "-74.0445")
        assertEquals(40.6892, marker().position.latitude, 1e-9)
        assertEquals(12f, map.googleMap!!.cameraPosition.zoom)
        assertEquals("Longitude:-74.0445", map.binding.Longitude.text.toString())
        assertEquals(liberty, state.AppState.current!!.address)

        App.click(map.binding.coordinateFormat)
        // Reopening the dialog shows the stored mode checked.
        assertTrue(dialog().findViewById<RadioButton>(R.id.radio_button_two).isChecked)
        App.click(dialog().findViewById(R.id.radio_button_one))
        assertEquals("byName", App.prefs.getString("selectedFilter", null))
        assertEquals(View.VISIBLE, map.binding.btnSearchBar.visibility)
        assertEquals(View.GONE, map.binding.longitudeSearch.visibility)
    }

    /** Rules: letters, ranges (inclusive), one bar empty, no address, location off. */
    @Test
    fun coordinateSearchRefusesBadInput() {
        App.grantLocation()
        App.fix(48.8584, 2.2945)
        home()
        PlacesGeocoder.places += place("South Pole", -90.0, 180.0, "", "", "Amundsen-Scott")
        // Each row holds a latitude, a longitude and the expected toast. 12.5N is not a number;
        // the next four lie just outside -90..90 and -180..180. An empty longitude is a missing
        // field, and 10, 10 matches no seeded place.
        val cases = listOf(
            arrayOf("12.5N", "2", "Please enter valid input"),
            arrayOf("90.01", "2", "Please enter valid latitude and longitude"),
            arrayOf("-90.01", "2", "Please enter valid latitude and longitude"),
            arrayOf("45", "180.01", "Please enter valid latitude and longitude"),
            arrayOf("45", "-180.01", "Please enter valid latitude and longitude"),
            arrayOf("45", "", "Please enter valid location"),
            arrayOf("10", "10", "No location found"))
        for ((lat, lng, message) in cases) {
            // Clears earlier toasts so each case is judged by its own message; the assert message
            // names the failing pair.
            ShadowToast.reset()
            searchAt(lat, lng)
            assertEquals("$lat, $lng", message, App.toast())
        }
        // The limits themselves are accepted: -90, 180 resolves to the South Pole place added
        // above and shows four decimals.
        searchAt("-90", "180")
        assertEquals("Latitude:-90.0000", map.binding.Latitude.text.toString())
        // Only with both providers off is this toast shown; GPS alone off gives the dialog seen in
        // the name search.
        providerOff(LocationManager.GPS_PROVIDER)
        providerOff(LocationManager.NETWORK_PROVIDER)
        searchAt("40.6892", "-74.0445")
        assertEquals("Please turn on location", App.toast())
    }
}
