/*
 * Holds the shared setup for the home-screen tests and the tests of its buttons. Before each test,
 * HomeScreen resets the shared app state, the database and the PlacesGeocoder shadow, then seeds
 * two places with their addresses. Its helpers start the app, pick the search mode, search, read
 * the latest dialog or started activity, and switch location providers off. HomeTest then covers
 * showing the device position in the stored format, and the denied-permission dialog with the
 * return from settings. It also covers sharing and copying the shown point, the SOS rescue SMS,
 * and the popup menu that copies, saves to the database and shares.
 */
package com.example.gpscoordinates

import android.Manifest
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.model.LocationState
import com.example.gpscoordinates.activities.MainActivity
import com.example.gpscoordinates.database.LocationDatabase
import com.example.gpscoordinates.fragments.Map
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.example.gpscoordinates.PlacesGeocoder.Companion.place
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.Locale

/** The home (map) screen reached as a user does, with the places the geocoder knows and the user's actions. */
abstract class HomeScreen {
    /**
     * Both are set by home(), which every test calls before using them.
     */
    lateinit var activity: MainActivity
    lateinit var map: Map
    /**
     * The addresses the shadow returns for the two seeded places; tests compare shared text, SMS
     * bodies, saved rows and app state with them.
     */
    val eiffel = "Champ de Mars, 75007 Paris, France"
    val liberty = "Liberty Island, New York, NY 10004, USA"

    @Before
    fun reset() {
        state.AppState.current = null
        LocationDatabase.INSTANCE = null
        PlacesGeocoder.places.clear()
        // offline is static as well, so a test that sets it must clear it, as the SOS test does.
        PlacesGeocoder.offline = false
        PlacesGeocoder.places += place("Eiffel Tower", 48.8584, 2.2945, "Paris", "France", eiffel)
        PlacesGeocoder.places += place("Statue of Liberty", 40.6892, -74.0445, "New York", "United States", liberty)
    }


    /**
     * Advances the main looper's clock by ms, running everything posted for that span.
     */
    fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Starts the app and waits out the splash: home for premium users, else back from the premium screen. */
    fun home(premium: Boolean = true) {
        // Each call starts a new activity, so calling it twice in one test replaces both activity
        // and map.
        activity = App.start(premium = premium)
        later(3500)
        if (!premium) {
            // A non-premium start lands on the premium screen; back returns home before map is
            // read.
            activity.onBackPressedDispatcher.onBackPressed()
            App.idle()
        }
        map = App.screen(activity) as Map
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    /**
     * Pops the next started activity from the shadow's queue. Each intent can be read only once,
     * and null means nothing was started since the last read.
     */
    fun started(): Intent? = shadowOf(activity).nextStartedActivity
    fun clip() = (App.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    /** The search-mode dialog: radio_button_one searches by name, radio_button_two by latitude and longitude. */
    fun searchBy(radio: Int) {
        App.click(map.binding.coordinateFormat)
        App.click(dialog().findViewById(radio))
    }

    fun searchAt(lat: String, lng: String) {
        // Longitude is set without submitting, then latitude with submit, so the search sees both
        // fields.
        map.binding.longitudeSearch.setQuery(lng, false)
        map.binding.latitudeSearch.setQuery(lat, true)
        App.idle()
    }

    fun searchName(name: String) {
        map.binding.btnSearchBar.setQuery(name, true)
        App.idle()
    }

    fun gpsOffShown(): Boolean {
        // The location-off dialog is recognised by the first TextView under its content root's
        // first child, so this check depends on that layout.
        val root = dialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return dialog().isShowing && (root.getChildAt(0) as TextView).text.startsWith("Location is off")
    }

    /**
     * Disables only the given provider in the shadow location manager, for the rest of the test.
     */
    fun providerOff(provider: String) =
        shadowOf(App.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(provider, false)

    /**
     * The newest marker, i.e. the one added by the last search or position update.
     */
    fun marker() = map.googleMap!!.markers.last()
}

/** The home (map) screen; its searches are in HomeSearchTest. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacesGeocoder::class])
class HomeTest : HomeScreen() {
    /** Permission and a fix → marker and camera at the fix, coordinates in the stored format. */
    @Test
    fun whereAmIShowsTheFixInTheStoredFormat() {
        // Stored before the start, so the first display already uses DDM.
        App.prefs.edit().putString("coformat", "2").commit()
        App.grantLocation()
        App.fix(48.8584, 2.2945)
        home()
        assertEquals("Current Location", marker().title)
        assertEquals(48.8584, marker().position.latitude, 1e-9)
        assertEquals(2.2945, map.googleMap!!.cameraPosition.target.longitude, 1e-9)
        assertEquals(15f, map.googleMap!!.cameraPosition.zoom)
        assertEquals("Degree and decimal minutes(DDM)", map.binding.coordinatesystem.text.toString())
        // DDM keeps five decimals of minutes: 0.8584 × 60 = 51.504′ and 0.2945 × 60 = 17.67′.
        // Latitude is hidden in this format.
        assertEquals("LatLng:48°51.50400'N 2°17.67000'E", map.binding.Longitude.text.toString())
        assertEquals(View.GONE, map.binding.Latitude.visibility)
    }

    /** Rules: denied → permission dialog; Deny closes it; Allow opens the app's settings page and retries on return. */
    @Test
    fun deniedPermissionDialogOpensSettingsAndRetriesOnReturn() {
        // No grantLocation here, so the app asks for ACCESS_FINE_LOCATION when it starts.
        App.fix(40.6892, -74.0445)
        home()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        App.answerPermissions(activity, PackageManager.PERMISSION_DENIED)
        val denied = dialog()
        assertTrue(denied.isShowing)
        App.click(denied.findViewById(R.id.btnDeny))
        assertFalse(denied.isShowing)
        assertNull(map.currentLocation)

        // The share button leads to the same permission dialog a second time.
        App.click(map.binding.searchCoordinatesButton) // share also needs the permission
        val again = dialog()
        App.click(again.findViewById(R.id.btnAllow))
        assertFalse(again.isShowing)
        val settings = started()!!
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals("package:" + App.context.packageName, settings.data.toString())

        App.grantLocation()
        // Instrumentation is read from the activity by reflection so the test can pause and resume
        // it as if the user came back from settings. The asserts show the resume fetches the
        // position now that permission is granted.
        val instrumentation = ReflectionHelpers.getField<android.app.Instrumentation>(activity, "mInstrumentation")
        instrumentation.callActivityOnPause(activity) // back from the settings page
        instrumentation.callActivityOnResume(activity)
        App.idle()
        assertEquals(40.6892, map.currentLocation!!.latitude, 1e-9)
        assertEquals("Current Location", marker().title)
        assertEquals("Longitude:-74.0445", map.binding.Longitude.text.toString())
    }

    /** Share → chooser with the maps URL, city, country (and its checks); copy → clipboard and toast. */
    @Test
    fun shareAndCopyTheShownLocation() {
        App.grantLocation()
        App.fix(48.8584, 2.2945)
        home()
        App.click(map.binding.searchCoordinatesButton)
        // Before any search nothing is shown, so share refuses even though the device has a
        // position.
        assertEquals("No location fetched", App.toast())
        searchBy(R.id.radio_button_two)
        searchAt("40.6892", "-74.0445")
        App.click(map.binding.searchCoordinatesButton)
        val chooser = started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Built from the searched point and the city and country seeded for that place.
        val link = "https://www.google.com/maps/search/?api=1&query=40.6892,-74.0445 City,Country New York,United States"
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT))
        // The same link where the locale writes decimal commas.
        val locale = Locale.getDefault()
        // Under a locale that writes decimal commas the link must still use dots; finally restores
        // the default so later tests are unaffected.
        Locale.setDefault(Locale.GERMANY)
        try {
            App.click(map.binding.searchCoordinatesButton)
        } finally {
            Locale.setDefault(locale)
        }
        assertEquals(link, started()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        App.click(map.binding.sosButton)
        // Copy takes the card's text for the current format, leading spaces included.
        assertEquals(" Latitude:40.6892,  Longitude:-74.0445", clip())
        assertEquals("Location copied to clipboard", App.toast())
        App.prefs.edit().putString("coformat", "1").commit()
        // The search redraws the card in DMS, which the next copy then takes.
        searchAt("40.6892", "-74.0445")
        App.click(map.binding.sosButton)
        assertEquals(" LatLng:40°41'21\"N 74°2'40\"W", clip())

        providerOff(LocationManager.GPS_PROVIDER)
        App.click(map.binding.searchCoordinatesButton)
        assertTrue(gpsOffShown())
        // With no active network, share is refused and no activity has started since the last
        // chooser was read.
        shadowOf(App.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        App.click(map.binding.searchCoordinatesButton)
        assertEquals("No Internet Connection", App.toast())
        assertNull(started())
    }

    /** SOS → premium screen for free users; for premium users the rescue SMS, fetching a fix first if needed. */
    @Test
    fun sosSendsTheRescueSmsToPremiumUsers() {
        App.grantLocation()
        home(premium = false)
        // A free user's SOS opens the premium screen and sends nothing.
        App.click(map.binding.scanQrButton)
        assertEquals(R.id.premiumFragment, App.destination(activity))
        assertNull(started())

        // Rescue phone and message come from preferences; home() then starts a new premium
        // activity that uses them.
        App.prefs.edit().putString("rescuePhone", "+4712345678").putString("rescueMsg", "Lost near the tower").commit()
        home()
        App.click(map.binding.scanQrButton) // no fix anywhere: nothing to send yet
        assertNull(started())
        App.fix(48.8584, 2.2945)
        App.click(map.binding.scanQrButton)
        val sms = started()!!
        assertEquals(Intent.ACTION_VIEW, sms.action)
        assertEquals("smsto:+4712345678", sms.data.toString())
        // The body joins the message, the position to four decimals and the geocoded address, one
        // per line.
        assertEquals("Emergency\nLost near the tower\nLatitude: 48.8584, Longitude: 2.2945\nAddress: $eiffel",
            sms.getStringExtra("sms_body"))
        // With no network the text goes without the address.
        PlacesGeocoder.offline = true
        // Offline, the address comes back empty. The flag is cleared at once so later checks and
        // tests see the normal shadow.
        App.click(map.binding.scanQrButton)
        PlacesGeocoder.offline = false
        assertEquals("Emergency\nLost near the tower\nLatitude: 48.8584, Longitude: 2.2945\nAddress: ",
            started()!!.getStringExtra("sms_body"))
    }

    /** The "more" menu: copy all, details → name dialog → saved row (empty and duplicate names refused), share. */
    @Test
    fun popupMenuCopiesSavesAndShares() {
        App.grantLocation()
        App.fix(48.8584, 2.2945)
        home()
        // Opens the popup from copyIcon and calls its listener with the item, as a tap would; the
        // idle lets the result post.
        fun pick(item: Int) {
            App.click(map.binding.copyIcon)
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
            App.idle()
        }
        pick(R.id.miDetails)
        // Before a search, Details refuses just as share does.
        assertEquals("No location fetched", App.toast())
        searchBy(R.id.radio_button_two)
        searchAt("48.8584", "2.2945")
        pick(R.id.miCopyAll)
        assertEquals(" Latitude:48.8584,  Longitude:2.2945", clip())

        // Returns the name dialog so the caller can check whether it stayed open.
        fun save(name: String): Dialog {
            pick(R.id.miDetails)
            val named = dialog()
            named.findViewById<EditText>(R.id.edtName).setText(name)
            App.click(named.findViewById(R.id.btnSaveDialog))
            return named
        }
        // A blank name keeps the dialog open, with a toast.
        assertTrue(save("  ").isShowing)
        assertEquals("Please enter name", App.toast())
        assertFalse(save("Tower").isShowing)
        // A valid name closes the name dialog and shows a loading dialog while the row is written.
        val loading = dialog()
        assertTrue(loading.isShowing)
        val dao = LocationDatabase.MIGRATION_LOCK.getDatabase(App.context).locationDao
        var rows: List<LocationState> = emptyList()
        // The row is written off the main thread, so this polls the DAO up to 250 times, 20 ms
        // apart. It stops querying once a row appears.
        for (i in 0 until 250) if (rows.isEmpty()) rows = dao.getAll().also { Thread.sleep(20) }
        // Two seconds of looper time let the loading dialog close.
        later(2000)
        assertFalse(loading.isShowing)
        assertEquals(listOf("Tower"), rows.map { it.name })
        // The saved latitude is 48.858, not the searched 48.8584.
        assertEquals(48.858, rows[0].latitude, 1e-9)
        assertEquals(eiffel, rows[0].address)
        // The same name again is refused, and the table keeps one row.
        save("Tower")
        assertEquals("Location name already exists", App.toast())
        assertEquals(1, dao.getAll().size)

        // Share from the menu ends with the city and country seeded for the Eiffel Tower place.
        pick(R.id.miShare)
        assertTrue(started()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            .endsWith("City,Country Paris,France"))
    }
}
