/*
 * Checks the home screen's coordinates card in each stored format against values worked out apart
 * from the app. Setup opens home as a premium user with a device position at 0, 0. show() writes
 * "coformat", has the Map fragment redraw the card for a point, and returns the label and the card
 * text. It includes the Latitude line only when that line is visible. The cases cover all four
 * hemisphere pairs plus each format's rounding and zone edges.
 */
package com.example.gpscoordinates

import android.os.Looper
import android.view.View
import com.example.gpscoordinates.fragments.Map
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Rules: the home screen's coordinate formats ("coformat") for places north/south and east/west.
 * Expected values are computed by hand (DMS, DDM, DD) or with Krüger's series on WGS84 (UTM, MGRS;
 * the same series gives Wikipedia's CN Tower example 17T 630084 4833438), not by the app's code.
 */
@RunWith(RobolectricTestRunner::class)
class CoordinateFormatsTest {
    /**
     * Kept from setup so every show() call redraws the same fragment instead of starting the app
     * again.
     */
    private lateinit var map: Map

    @Before
    fun home() {
        state.AppState.current = null
        App.grantLocation()
        App.fix(0.0, 0.0)
        val activity = App.start(premium = true)
        // 3.5 s of main-looper time carries the app past the splash onto home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        map = App.screen(activity) as Map
    }

    /** What the coordinates card shows for a place in the given format: label and text. */
    private fun show(format: String, lat: Double, lng: Double): String {
        // commit() writes synchronously, so updateCoordinateDisplay below already reads the new
        // format.
        App.prefs.edit().putString("coformat", format).commit()
        map.updateCoordinateDisplay(lat, lng)
        val b = map.binding
        // Only decimal degrees uses both lines; the other formats put the whole pair after
        // "LatLng:" in Longitude and hide Latitude.
        val lines = if (b.Latitude.visibility == View.VISIBLE) b.Latitude.text.toString() + " " else ""
        return b.coordinatesystem.text.toString() + " | " + lines + b.Longitude.text
    }

    @Test
    fun degreesMinutesSecondsRoundToWholeSecondsWithHemisphereLetters() {
        val label = "Degree,minutes and seconds(DMS) | LatLng:"
        // 48.8584° = 48° 51.504' = 48°51'30.24"; 2.2945° = 2°17'40.2".
        assertEquals(label + "48°51'30\"N 2°17'40\"E", show("1", 48.8584, 2.2945))
        // A negative longitude gives W with the absolute value: 0.0445 × 3600 = 160.2″, which is
        // 2'40".
        assertEquals(label + "40°41'21\"N 74°2'40\"W", show("1", 40.6892, -74.0445))
        assertEquals(label + "22°57'7\"S 43°12'38\"W", show("1", -22.9519, -43.2105))
        assertEquals(label + "33°51'24\"S 151°12'55\"E", show("1", -33.8568, 151.2153))
        // 10.99999° is 39599.96", i.e. 11°0'0" (never 60"); -0.5° has no whole degree but is still south.
        assertEquals(label + "11°0'0\"N 0°30'0\"W", show("1", 10.99999, -0.5))
    }

    @Test
    fun degreesDecimalMinutesKeepBothCoordinates() {
        val label = "Degree and decimal minutes(DDM) | LatLng:"
        // DDM keeps five decimals of minutes: 0.9519 × 60 = 57.114′, shown as 57.11400'S.
        assertEquals(label + "22°57.11400'S 43°12.63000'W", show("2", -22.9519, -43.2105))
        assertEquals(label + "33°51.40800'S 151°12.91800'E", show("2", -33.8568, 151.2153))
    }

    @Test
    fun decimalDegreesUseBothLinesAgainAfterAnotherFormat() {
        // Leaves UTM stored first, so the next call shows that DD brings the Latitude line back.
        show("5", 48.8584, 2.2945)
        // DD rounds to four decimals, so -22.951912 is shown as -22.9519.
        assertEquals("Decimal degrees(DD) | Latitude:-22.9519 Longitude:-43.2105", show("3", -22.951912, -43.210548))
        // With no stored format, the card still shows both lines to four decimals, as DD does.
        App.prefs.edit().remove("coformat").commit()
        map.updateCoordinateDisplay(40.68924, -74.04454)
        assertEquals("Latitude:40.6892", map.binding.Latitude.text.toString())
        assertEquals("Longitude:-74.0445", map.binding.Longitude.text.toString())
    }

    @Test
    fun utmZonesHemispheresAndZoneEdges() {
        val label = "Universal Transverse Mercator(UTM) | LatLng: "
        // Zone = floor((lng + 180) / 6) + 1: 182.2945 / 6 = 30.38 gives 31, and for -74.0445 the
        // quotient 17.66 gives 18. N or S follows the sign of the latitude.
        assertEquals(label + "31N 448252 5411955", show("5", 48.8584, 2.2945))
        assertEquals(label + "18N 580736 4504695", show("5", 40.6892, -74.0445))
        // Southern northings count from the 10 000 000 m false northing, so -22.95° gives 7460687.
        assertEquals(label + "23S 683487 7460687", show("5", -22.9519, -43.2104))
        assertEquals(label + "56S 334910 6252289", show("5", -33.8568, 151.2154))
        // 6°E starts zone 32 (central meridian 9°E); just west of it is the east edge of zone 31.
        assertEquals(label + "32N 257662 4826290", show("5", 43.5502, 6.0))
        assertEquals(label + "31N 742331 4826256", show("5", 43.5499, 5.9999))
        // At 0, 0 the point lies 3° west of zone 31's central meridian (3°E), so the easting falls
        // well below 500000 and the northing is 0.
        assertEquals(label + "31N 166021 0", show("5", 0.0, 0.0))
    }

    @Test
    fun mgrsBandsSquaresAndTheNorwayAndSvalbardZones() {
        val label = "Military Grid Reference System(MGRS) | LatLng:"
        assertEquals(label + "31U DQ 48266 11954", show("4", 48.8584, 2.2947))
        // The northing keeps its leading zero: 4504695 becomes 04695.
        assertEquals(label + "18T WL 80744 04695", show("4", 40.6892, -74.0444))
        assertEquals(label + "23K PQ 83476 60687", show("4", -22.9519, -43.2105))
        assertEquals(label + "56H LH 34900 52288", show("4", -33.8568, 151.2153))
        // Bergen (5.32°E, band V) lies in zone 32, not 31; Ny-Ålesund (11.92°E, band X) in 33, not 32.
        assertEquals(label + "32V KN 97348 00648", show("4", 60.3913, 5.322))
        assertEquals(label + "33X VH 34018 63175", show("4", 78.9235, 11.9222))
        // Either side of 6°E: the east edge of zone 31 and the west edge of zone 32.
        assertEquals(label + "31T GJ 42330 26267", show("4", 43.55, 5.9999))
        assertEquals(label + "32T KP 57661 26267", show("4", 43.55, 6.0))
    }
}
