/*
 * Robolectric tests of the settings screen: what its rows show, what its dialogs store in
 * SharedPreferences and which intents its links start. Every test calls open(), which walks the
 * real start path through splash, premium offer and home before tapping the settings item, so
 * changes to that path break these tests too. Choices are stored as string codes under captureMod,
 * distanceFormat and withData, and free text under rescuePhone and rescueMsg. Screen views are
 * found in the current fragment and dialog views in the latest Robolectric dialog.
 */
package com.example.gpscoordinates

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.example.gpscoordinates.activities.MainActivity
import com.example.gpscoordinates.database.LocationDatabase
import com.example.gpscoordinates.fragments.Settings
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertArrayEquals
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

/** The settings screen, reached by its bottom item. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Set only by open(); every view helper reads it, so a test must call open() first.
     */
    private lateinit var activity: MainActivity

    @Before
    fun reset() {
        // Both holders outlive a single test in the same runner; clearing them keeps an earlier
        // test's state out of this one.
        state.AppState.current = null
        LocationDatabase.INSTANCE = null
    }

    private val bar get() = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!

    /** Starts the app, waits out the splash, leaves the premium offer and taps the settings item. */
    private fun open() {
        activity = App.start()
        // Four seconds passes the 3.5 s splash delay that StartFlowTest measures, so the premium
        // offer is showing; back then leaves it for home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        activity.onBackPressedDispatcher.onBackPressed()
        App.idle()
        App.click(bar.findViewById(R.id.settings))
        assertTrue(App.screen(activity) is Settings)
    }

    private fun view(id: Int): View = App.screen(activity).requireView().findViewById<View>(id)!!
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    /**
     * Read anew on each use, so it is the dialog the last tap opened; ShadowDialog keeps it after
     * it closes, which lets tests assert it no longer shows.
     */
    private val dialog: Dialog get() = ShadowDialog.getLatestDialog()
    private fun dialogView(id: Int): View = dialog.findViewById<View>(id)!!

    /** Opens a row's dialog and types [input] into its field (rows 3 and 4). */
    private fun typeInto(row: Int, field: Int, input: String) {
        // Does not press save, so the same helper serves both the storing and the refusal tests.
        App.click(view(row))
        (dialogView(field) as EditText).setText(input)
    }

    @Test
    fun showsStoredChoicesAndRowsAct() {
        // commit writes these codes before open() builds the screen, which turns them into the
        // labels checked below: capture 1, distance 4, save mode 2.
        App.prefs.edit().putString("captureMod", "1").putString("distanceFormat", "4").putString("withData", "2")
            .putString("rescueMsg", "Stuck on the north ridge").putString("rescuePhone", "+41 1414").commit()
        open()
        assertEquals("System Camera", text(R.id.captureModeText))
        assertEquals("Miles(mi)", text(R.id.distanceUnitText))
        // The label read on load is 'Save image Only', while a pick in the dialog sets 'Save Image
        // Only'; both exact strings are asserted.
        assertEquals("Save image Only", text(R.id.saveModeText))
        assertEquals("Stuck on the north ridge", text(R.id.rescueMessageText))
        assertEquals("+41 1414", text(R.id.rescuePhoneText))

        // The distance dialog starts on the stored unit; a new pick is stored and shown, and closes it.
        App.click(view(R.id.distanceUnitRow))
        assertTrue((dialogView(R.id.miles) as RadioButton).isChecked)
        App.click(dialogView(R.id.yards))
        assertFalse(dialog.isShowing)
        // Yards is code 5 and miles 4; the pick alone stores, relabels and closes, with no confirm
        // button.
        assertEquals("5", App.prefs.getString("distanceFormat", null))
        assertEquals("Yards(yd)", text(R.id.distanceUnitText))

        App.click(view(R.id.websiteRow))
        // nextStartedActivity removes the intent it returns, so each row's intent is read once and
        // in order.
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals(Uri.parse("https://site.example/app/"), web.data)

        App.click(view(R.id.feedbackRow))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the mail intent in EXTRA_INTENT; SENDTO with a mailto URI limits it
        // to mail apps.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertArrayEquals(arrayOf("feedback@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))

        App.click(view(R.id.btnBack))
        assertEquals(R.id.homeFragment, App.destination(activity))
        assertEquals(R.id.homeFragment, bar.selectedItemId)
    }

    @Test
    fun eachDialogStoresItsKey() {
        open()
        App.click(view(R.id.saveModeRow))
        // With nothing stored, this dialog starts on withData, code 1, and the capture dialog on
        // insideApp, code 0.
        assertTrue((dialogView(R.id.withData) as RadioButton).isChecked)
        App.click(dialogView(R.id.imageOnly))
        assertEquals("2", App.prefs.getString("withData", null))
        assertEquals("Save Image Only", text(R.id.saveModeText))
        App.click(view(R.id.saveModeRow))
        App.click(dialogView(R.id.withData))
        assertEquals("1", App.prefs.getString("withData", null))
        assertEquals("Save Image with data", text(R.id.saveModeText))

        App.click(view(R.id.captureModeRow))
        assertTrue((dialogView(R.id.insideApp) as RadioButton).isChecked)
        App.click(dialogView(R.id.systemCamera))
        assertEquals("1", App.prefs.getString("captureMod", null))
        assertEquals("System Camera", text(R.id.captureModeText))
        App.click(view(R.id.captureModeRow))
        App.click(dialogView(R.id.insideApp))
        assertEquals("0", App.prefs.getString("captureMod", null))
        assertEquals("Inside App", text(R.id.captureModeText))

        // Stored and shown exactly as typed, with spaces and leading zeros kept.
        typeInto(R.id.rescuePhoneRow, R.id.phoneInput, "0041 79 123")
        App.click(dialogView(R.id.btnSaveNumber))
        assertFalse(dialog.isShowing)
        assertEquals("0041 79 123", App.prefs.getString("rescuePhone", null))
        assertEquals("0041 79 123", text(R.id.rescuePhoneText))

        // The message field starts with the default sentence; the message is stored trimmed.
        App.click(view(R.id.rescueMessageRow))
        assertEquals("Emergency! I need help.", (dialogView(R.id.messageInput) as EditText).text.toString())
        (dialogView(R.id.messageInput) as EditText).setText("  Lost near the lake  ")
        App.click(dialogView(R.id.btnSaveMessage))
        assertFalse(dialog.isShowing)
        assertEquals("Lost near the lake", App.prefs.getString("rescueMsg", null))
        assertEquals("Lost near the lake", text(R.id.rescueMessageText))
    }

    @Test
    fun emptyPhoneAndMessageAreRefused() {
        open()
        typeInto(R.id.rescuePhoneRow, R.id.phoneInput, "")
        App.click(dialogView(R.id.btnSaveNumber))
        // An empty number sets this field error and keeps the dialog open without writing the key.
        assertEquals("please Enter Number", (dialogView(R.id.phoneInput) as EditText).error.toString())
        assertTrue(dialog.isShowing)
        assertNull(App.prefs.getString("rescuePhone", null))
        App.click(dialogView(R.id.btnCancelNumber))
        assertFalse(dialog.isShowing)

        // Spaces alone count as empty, since the message is trimmed before the check.
        typeInto(R.id.rescueMessageRow, R.id.messageInput, "   ")
        App.click(dialogView(R.id.btnSaveMessage))
        assertEquals("Please enter message", (dialogView(R.id.messageInput) as EditText).error.toString())
        assertTrue(dialog.isShowing)
        App.click(dialogView(R.id.btnCancel))
        assertFalse(dialog.isShowing)
        assertNull(App.prefs.getString("rescueMsg", null))
        assertEquals("Emergency! I need help.", text(R.id.rescueMessageText))
    }

    @Test
    fun dialogRowsAreUnclickableWhileADialogIsOpen() {
        open()
        val dialogRows = listOf(R.id.distanceUnitRow, R.id.saveModeRow, R.id.rescuePhoneRow, R.id.rescueMessageRow, R.id.captureModeRow)
        for (row in dialogRows) {
            App.click(view(row))
            assertTrue(dialog.isShowing)
            // While a dialog shows, all five dialog rows are off, so none can open a second dialog
            // over it.
            for (other in dialogRows) assertFalse(view(other).isClickable)
            for (other in listOf(R.id.btnBack, R.id.websiteRow, R.id.feedbackRow)) assertTrue(view(other).isClickable)
            // Closing by cancel, not by a button, also restores the rows; App.idle lets the
            // dialog's posted close listeners run first.
            dialog.cancel()
            App.idle()
            for (other in dialogRows) assertTrue(view(other).isClickable)
        }
    }
}
