/*
 * Drives the coordinate conversion screen through the real activity under Robolectric. Each test
 * clears the shared app state and database, then starts the app and waits out the splash. A
 * non-premium user also leaves the premium offer before the test taps the home screen's centre
 * button. The helpers read views of the current screen or of the latest dialog, the clipboard, and
 * the intent wrapped in the share chooser. The tests check the copy and share cards and the format
 * picker. They also check how saving the picked format into "coformat" spends attempts counted in
 * "attemptUsed", unless the user is premium or has no location permission.
 */
package com.example.gpscoordinates

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.example.gpscoordinates.activities.MainActivity
import com.example.gpscoordinates.database.LocationDatabase
import com.example.gpscoordinates.fragments.ConversionFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The conversion screen, reached by the centre button after the splash. */
@RunWith(RobolectricTestRunner::class)
class ConversionTest {
    /**
     * Set by open(). Every helper reads the screen through it, so open() must run first in each
     * test.
     */
    private lateinit var activity: MainActivity

    /**
     * Clears the process-wide state and the database instance before each test, so one test's
     * location, address or open database cannot carry into the next.
     */
    @Before
    fun reset() {
        state.AppState.current = null
        LocationDatabase.INSTANCE = null
    }

    /** Starts the app, waits out the splash, leaves the premium offer (non-premium) and taps the centre button. */
    private fun open(premium: Boolean = false) {
        // A non-premium start lands on the premium offer, and going back from it reaches home. The
        // asserts below check each step before the centre button is tapped.
        activity = App.start(premium = premium)
        // Advances the main looper's clock by four seconds so the splash's delayed navigation
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        if (!premium) {
            assertEquals(R.id.premiumFragment, App.destination(activity))
            activity.onBackPressedDispatcher.onBackPressed()
            App.idle()
        }
        assertEquals(R.id.homeFragment, App.destination(activity))
        App.click(activity.findViewById(R.id.btnConversion))
        assertEquals(R.id.el, App.destination(activity))
    }

    /**
     * Looks the id up in the current screen's view; the !! makes a missing id fail the test at
     * once.
     */
    private fun view(id: Int): View = App.screen(activity).requireView().findViewById<View>(id)!!
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    /**
     * Reads from the latest shown dialog, so it must be called after the click that opens that
     * dialog.
     */
    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById<View>(id)!!
    /**
     * False both when no dialog has been shown yet and when the latest one has been dismissed.
     */
    private fun dialogShowing() = ShadowDialog.getLatestDialog()?.isShowing == true

    /**
     * Opens the format selector and taps one option in its dialog; the first test shows the dialog
     * closes after the pick.
     */
    private fun pick(option: Int) {
        App.click(view(R.id.formatSelector))
        App.click(dialogView(option))
    }

    /**
     * Reads the first item of the primary clip, and fails if nothing has been copied.
     */
    private fun clip(): String =
        (App.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /**
     * Consumes the next started activity, so each share click must be matched by exactly one call.
     * The shared intent is unwrapped from the chooser's EXTRA_INTENT.
     */
    private fun shared(): Intent {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun pickCopyShareAndSaveFormatShownAtHome() {
        App.grantLocation()
        App.fix(48.85837, 2.29448)
        open()
        assertTrue(App.screen(activity) is ConversionFragment)
        assertEquals(R.id.el, activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId)
        assertEquals(View.VISIBLE, view(R.id.premiumTopbar).visibility)
        // With no stored "attemptUsed" the counter shows 10, and the save further down stores 9.
        assertEquals("10", text(R.id.attemptsCount))
        assertEquals("2", App.prefs.getString("conversion", null))

        // The cards hold the Eiffel Tower (48.85837, 2.29448) in each format.
        App.click(view(R.id.btnCopyDms))
        // Worked DMS: 0.85837° × 60 = 51.50′, and 0.50′ × 60 = 30.1″, giving 48°51'30". Likewise
        // 0.29448 × 60 = 17.67′ and 0.67 × 60 = 40.1″, giving 2°17'40". The copied text keeps the
        // card's leading spaces.
        assertEquals(" 48°51'30\"N 2°17'40\"E", clip())
        assertEquals("Location copied to clipboard", App.toast())
        App.click(view(R.id.btnCopyDd))
        assertEquals(" 48.85837,  2.29448", clip())
        App.click(view(R.id.btnShareUtm))
        // Zone 31 because (2.29448 + 180) / 6 = 30.38, floored plus one; band U covers 48° to 56°
        // north.
        assertEquals("31U 448251 5411952", shared().getStringExtra(Intent.EXTRA_TEXT))
        App.click(view(R.id.btnShareDd))
        // The decimal-degrees share sends the bare pair, without the padding seen in the copied
        // text.
        val dd = shared()
        assertEquals("text/plain", dd.type)
        assertEquals("48.85837, 2.29448", dd.getStringExtra(Intent.EXTRA_TEXT))

        pick(R.id.dmsOption)
        assertFalse(dialogShowing())
        assertEquals("Degrees,minutes and Seconds", text(R.id.formatTitle))

        // Without premium, Done first shows the attempts dialog with the remaining count, and
        // cancel in it is the choice that saves and spends.
        App.click(view(R.id.btnDone))
        assertTrue(dialogShowing())
        assertEquals("10", (dialogView(R.id.value) as TextView).text.toString())
        App.click(dialogView(R.id.cancel))
        // DMS is stored as "1", and the app returns home with the coordinates card already in that
        // format.
        assertEquals("1", App.prefs.getString("coformat", null))
        assertEquals(9, App.prefs.getInt("attemptUsed", -1))
        assertEquals(R.id.homeFragment, App.destination(activity))
        assertEquals("LatLng:48°51'30\"N 2°17'40\"E", text(R.id.Longitude))
    }

    @Test
    fun premiumSavesWithoutSpendingAnAttempt() {
        App.grantLocation()
        open(premium = true)
        assertEquals(View.GONE, view(R.id.premiumTopbar).visibility)
        pick(R.id.mgrsOption)
        assertEquals("Military Grid Reference System", text(R.id.formatTitle))
        App.click(view(R.id.btnDone))
        assertFalse(dialogShowing())
        // For premium, MGRS is stored as "4" with no attempts dialog, and no "attemptUsed" key is
        // written at all.
        assertEquals("4", App.prefs.getString("coformat", null))
        assertFalse(App.prefs.contains("attemptUsed"))
        assertEquals(R.id.homeFragment, App.destination(activity))
    }

    @Test
    fun lastAttemptSpentThenOnlyPremiumIsOffered() {
        App.grantLocation()
        // One attempt left: the counter shows 1, and the save further down brings it to 0.
        App.prefs.edit().putInt("attemptUsed", 1).commit()
        open()
        assertEquals("1", text(R.id.attemptsCount))
        pick(R.id.utmOption)

        // "Get Premium" in the attempts dialog spends nothing.
        App.click(view(R.id.btnDone))
        // Choosing premium from the dialog leaves both preferences unchanged, and back returns to
        // the conversion screen.
        App.click(dialogView(R.id.premium))
        assertEquals(R.id.premiumFragment, App.destination(activity))
        assertEquals(1, App.prefs.getInt("attemptUsed", -1))
        assertNull(App.prefs.getString("coformat", null))
        activity.onBackPressedDispatcher.onBackPressed()
        App.idle()
        assertEquals(R.id.el, App.destination(activity))

        // The UTM pick is still in effect after the trip to the premium screen and back, so cancel
        // here spends the last attempt and stores "5".
        App.click(view(R.id.btnDone))
        assertEquals("1", (dialogView(R.id.value) as TextView).text.toString())
        App.click(dialogView(R.id.cancel))
        assertEquals(0, App.prefs.getInt("attemptUsed", -1))
        assertEquals("5", App.prefs.getString("coformat", null))

        App.click(activity.findViewById(R.id.btnConversion))
        // Reopened from home with no attempts left, the counter shows 0.
        assertEquals("0", text(R.id.attemptsCount))
        pick(R.id.ddOption)
        App.click(view(R.id.btnDone))
        assertTrue(dialogShowing())
        // At zero the dialog has no count field. Cancel only closes it, without saving "3" or
        // leaving the screen, so premium is the only way forward.
        assertNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.value))
        App.click(dialogView(R.id.cancel))
        assertFalse(dialogShowing())
        assertEquals(R.id.el, App.destination(activity))
        App.click(view(R.id.btnDone))
        App.click(dialogView(R.id.premium))
        assertEquals(R.id.premiumFragment, App.destination(activity))
        assertEquals("5", App.prefs.getString("coformat", null))
        assertEquals(0, App.prefs.getInt("attemptUsed", -1))
    }

    @Test
    fun noLocationPermissionRefusesTheSave() {
        open()
        pick(R.id.dmsOption)
        App.click(view(R.id.btnDone))
        // Without location permission, Done refuses with a toast before any dialog, so neither
        // preference changes; 10 is only the default for the unset key.
        assertEquals("Please allow Location permission", App.toast())
        assertFalse(dialogShowing())
        assertNull(App.prefs.getString("coformat", null))
        assertEquals(10, App.prefs.getInt("attemptUsed", 10))
        assertEquals(R.id.el, App.destination(activity))

        // The top bar's premium icon opens the premium screen; back returns, the arrow goes home.
        App.click(view(R.id.btnGetPremium))
        assertEquals(R.id.premiumFragment, App.destination(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        App.idle()
        // Back from premium returns to the conversion screen, and its arrow then leads home.
        App.click(view(R.id.btnBack))
        assertEquals(R.id.homeFragment, App.destination(activity))
    }
}
