/*
 * Exercises the saved-locations screen against the app's database, reached through its DAO and
 * opened fresh for each test. Rows are stored through the DAO first. openSaved() then starts the
 * app, waits out the splash and taps the bar item, and settle() idles the main looper until the
 * screen's list or the table reaches the expected state, because database work and its LiveData
 * updates arrive asynchronously. Row menus are driven by calling the latest PopupMenu's listener,
 * and dialogs are read from ShadowDialog. Network, device position and location permission are set
 * up per test, and they decide whether distances appear.
 */
package com.example.gpscoordinates

import android.app.Activity
import android.app.Dialog
import android.app.Instrumentation
import android.content.ContentUris
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import app.model.LocationState
import com.example.gpscoordinates.activities.MainActivity
import com.example.gpscoordinates.database.LocationDatabase
import com.example.gpscoordinates.fragments.SavedLocation
import dao.LocationDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.util.ReflectionHelpers
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.time.Duration
import javax.imageio.ImageIO

/** The saved-locations screen, its row menu, photos and clear all, over the app's own database. */
@RunWith(RobolectricTestRunner::class)
class SavedLocationsTest {
    private lateinit var dao: LocationDao
    private lateinit var activity: MainActivity
    private lateinit var screen: SavedLocation

    @Before
    fun reset() {
        LocationDatabase.INSTANCE = null
        // Taken after clearing INSTANCE; rows stored through this DAO are expected to appear on
        // the screen.
        dao = LocationDatabase.MIGRATION_LOCK.getDatabase(App.context).locationDao
    }

    private fun png(): ByteArray {
        val out = ByteArrayOutputStream()
        // An 8 x 8 bitmap compressed to PNG is a real, decodable image for rows that need a photo.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }

    private fun store(name: String, lat: Double, lng: Double, image: ByteArray? = null) =
        dao.insert(LocationState(0, name, lat, lng, "1/1/2024 10:00:00 AM", image, "Gulf of Guinea", 35.0))

    /** Device online with a fix at (0, 0): the screen's normal path, with distances. */
    private fun onlineAtOrigin() {
        // A fix at (0, 0) makes each row's distance equal to its offset from the origin.
        App.fix(0.0, 0.0)
        val cm = App.context.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The internet capability is added to the active network; without it no device position is
        // fetched and distances stay empty, as the photo test shows.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Lets the database's IO work and its LiveData posts land (until [done], or for [tries] x 20 ms). */
    private fun settle(tries: Int = 250, done: () -> Boolean = { false }) {
        // done() is checked before each wait, so a condition already met returns at once. On
        // timeout settle simply returns, and the next assertion reports the failure.
        repeat(tries) { if (done()) return; Thread.sleep(20); App.idle() }
    }

    /** Starts the app (location allowed unless [grant] is false), waits out the splash and taps the bottom bar's saved item. */
    private fun openSaved(rows: Int, grant: Boolean = true) {
        if (grant) App.grantLocation()
        activity = App.start(premium = true)
        // 4 s of looper time gets past the splash with room to spare.
        advance(4000)
        App.click(activity.findViewById<View>(R.id.savedLocation))
        screen = App.screen(activity) as SavedLocation
        // Waits until the screen's list holds the expected number of rows.
        settle { screen.locations.size == rows }
    }

    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun row(i: Int): View {
        val rv = screen.binding.locationRv
        // A manual measure and layout pass makes the list create the child views that getChildAt
        // needs.
        rv.measure(1000, 2000)
        rv.layout(0, 0, 1000, 2000)
        return rv.getChildAt(i)
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun menu(i: Int, item: Int) {
        App.click(row(i).findViewById(R.id.btnDots))
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's item listener is called directly with the chosen item, as a tap on that item
        // would do.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        App.idle()
    }

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun names() = dao.getAll().map { it.name }

    @Test
    fun savedLocationsJob() {
        store("North", 1.0, 0.0)
        store("East", 0.0, 1.0)
        onlineAtOrigin()
        openSaved(2)
        // 1 degree along the equator's meridian is 110.574 km on WGS84, 1 degree along the equator 111.319 km.
        assertEquals(listOf("North", "1.0000, 0.0000", "110.6 Km"),
            listOf(text(row(0), R.id.txtLocationName), text(row(0), R.id.txtCoordinates), text(row(0), R.id.txtDistance)))
        assertEquals("111.3 Km", text(row(1), R.id.txtDistance))

        // Renaming row 0 to Tower must update both the table and the screen's list, and settle
        // waits for both.
        menu(0, R.id.menuRename)
        dialog().findViewById<TextView>(R.id.edtName).text = "Tower"
        App.click(dialog().findViewById(R.id.btnSaveDialog))
        settle { screen.locations.any { it.name == "Tower" } && "Tower" in names() }
        assertEquals(listOf("Tower", "East"), names())
        assertFalse(dialog().isShowing)

        menu(1, R.id.menuDelete)
        // 250 ms of looper time passes before the delete dialog is read.
        advance(250)
        App.click(dialog().findViewById(R.id.clear_Button))
        settle { names().size == 1 }
        assertEquals(listOf("Tower"), names())
        assertEquals(listOf("Tower"), screen.locations.map { it.name })

        // While rows exist, the screen's back button opens the clear-all dialog.
        App.click(screen.binding.backButton)
        App.click(dialog().findViewById(R.id.clear_Button))
        settle { names().isEmpty() && screen.binding.noLocationFound.visibility == View.VISIBLE }
        assertTrue(names().isEmpty())
        // After the clear, the adapter is empty and the empty-list text is shown.
        assertEquals(0, screen.binding.locationRv.adapter!!.itemCount)
        assertEquals(View.VISIBLE, screen.binding.noLocationFound.visibility)

        // The add button leads to home.
        App.click(screen.binding.addLocationButton)
        assertEquals(R.id.homeFragment, App.destination(activity))
    }

    @Test
    fun emptyListShowsTheTextThenANewRowAppearsWithItsDistanceInTheStoredUnit() {
        // distanceFormat "4" gives miles, as the expected "mi" text shows.
        App.prefs.edit().putString("distanceFormat", "4").commit()
        onlineAtOrigin()
        openSaved(0)
        settle { screen.binding.noLocationFound.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, screen.binding.noLocationFound.visibility)
        // The row is inserted while the screen is open, so it has to arrive through the screen's
        // observation of the table, which also hides the empty-list text.
        store("North", 1.0, 0.0)
        settle { screen.locations.size == 1 }
        assertEquals(View.GONE, screen.binding.noLocationFound.visibility)
        assertEquals(View.VISIBLE, screen.binding.locationRv.visibility)
        // 110.574 km = 68.71 mi.
        assertEquals("68.7 mi", text(row(0), R.id.txtDistance))
    }

    @Test
    fun renameRefusesEmptyAndDuplicateNamesAndCancelCloses() {
        store("North", 1.0, 0.0)
        store("East", 0.0, 1.0)
        openSaved(2)
        menu(0, R.id.menuRename)
        val field = dialog().findViewById<TextView>(R.id.edtName)
        // The rename field starts out holding the current name.
        assertEquals("North", field.text.toString())
        field.text = "   "
        App.click(dialog().findViewById(R.id.btnSaveDialog))
        assertEquals("Please enter  name", App.toast())
        assertEquals("Please enter  name", field.error)
        // A name already used by another row is refused, and the dialog stays open.
        field.text = "East"
        App.click(dialog().findViewById(R.id.btnSaveDialog))
        assertEquals("Location name already exists", App.toast())
        assertTrue(dialog().isShowing)
        App.click(dialog().findViewById(R.id.btnCancelDialog))
        assertFalse(dialog().isShowing)
        // A few rounds of settling give a wrongly applied rename time to show up before the names
        // are checked.
        settle(5)
        assertEquals(listOf("North", "East"), names())
        assertEquals("North", text(row(0), R.id.txtLocationName))
    }

    @Test
    fun deleteAsksFirstAndNoKeepsTheRow() {
        store("North", 1.0, 0.0)
        openSaved(1)
        menu(0, R.id.menuDelete)
        advance(250)
        assertTrue(dialog().isShowing)
        // Cancel closes the dialog, and the row stays in both the table and the list.
        App.click(dialog().findViewById(R.id.cancel_Button))
        assertFalse(dialog().isShowing)
        settle(5)
        assertEquals(listOf("North"), names())
        assertEquals(1, screen.locations.size)
    }

    @Test
    fun clearAllCancelKeepsRowsAndWithNothingSavedOnlyToasts() {
        store("North", 1.0, 0.0)
        openSaved(1)
        App.click(screen.binding.backButton)
        App.click(dialog().findViewById(R.id.cancel_Button))
        assertFalse(dialog().isShowing)
        settle(5)
        assertEquals(listOf("North"), names())
        App.click(screen.binding.backButton)
        App.click(dialog().findViewById(R.id.clear_Button))
        settle { names().isEmpty() }
        // Counting shown dialogs before the press shows that with nothing saved the press only
        // toasts and opens no dialog.
        val shown = ShadowDialog.getShownDialogs().size
        App.click(screen.binding.backButton)
        assertEquals("No location is saved", App.toast())
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun addPhotoRefusesAnOversizedImageThenStoresThePhotoUnderTheRowsId() {
        store("North", 1.0, 0.0)
        store("East", 0.0, 1.0, png())
        openSaved(2)
        // Robolectric's default network lacks the internet capability: no device position, no distance.
        assertEquals("", text(row(0), R.id.txtDistance))
        // Tapping a row that already has a photo starts no picker.
        App.click(row(1).findViewById(R.id.imgLocation))
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        fun pick(width: Int, file: String) {
            App.click(row(0).findViewById(R.id.imgLocation))
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
            assertEquals("image/*", request.intent.type)
            val picked = File(App.context.cacheDir, file)
            // A one-bit image keeps even the 8000 px file small on disk, so only the decoded size
            // can exceed the limit.
            ImageIO.write(BufferedImage(width, width, BufferedImage.TYPE_BYTE_BINARY), "png", picked)
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
            App.idle()
        }
        // Read at a quarter of each side: 8000 px -> 2000 x 2000 x 4 bytes = 15.3 MB, over 15 MB.
        pick(8000, "big.png")
        assertEquals("File size is too large", App.toast())
        settle(5)
        // The refused image leaves both the table's image and the screen's bitmap empty.
        assertNull(dao.getAll()[0].image)
        assertNull(screen.locations[0].bitmap)

        pick(400, "small.png")
        settle { dao.getAll()[0].image != null }
        val stored = dao.getAll()
        // Ids 1 and 2 show that the photo went into North's existing row by its id and was not
        // added as a new row.
        assertEquals(listOf(1, 2), stored.map { it.id })
        assertEquals("North", stored[0].name)
        assertNotNull(stored[0].image)
        // A 400 px pick is read at a quarter of each side, so the bitmap shown is 100 px wide.
        assertEquals(100, screen.locations[0].bitmap!!.width)
    }

    @Test
    fun shareImageShareDataAndNavigate() {
        store("North", 1.0, 0.0, png())
        store("East", 0.0, 1.0)
        openSaved(2)
        menu(0, R.id.menuShareImage)
        val image = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, image.action)
        assertEquals("Share Image", image.getStringExtra(Intent.EXTRA_TITLE))
        val imageSend = image.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/*", imageSend.type)
        // The shared stream is a content URI with the media provider's authority, so the image was
        // written to the image store before sharing.
        assertEquals("media", imageSend.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)
        menu(1, R.id.menuShareImage)
        // A row without a stored image is refused with a toast, and no chooser opens.
        assertEquals("Image is empty", App.toast())
        assertNull(shadowOf(activity).nextStartedActivity)
        // The image store refuses the picture: a message, no share.
        val resolver = shadowOf(App.context.contentResolver)
        val next = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.insertStatements.size + 1L)
        // Writes are swallowed but close() throws, so the failure shows up only when the app
        // finishes writing.
        resolver.registerOutputStream(next, object : OutputStream() {
            override fun write(b: Int) {}
            override fun close() = throw IOException("storage full")
        })
        menu(0, R.id.menuShareImage)
        assertEquals("Something went wrong, try again", App.toast())
        assertNull(shadowOf(activity).nextStartedActivity)

        menu(0, R.id.menuShareData)
        val data = shadowOf(activity).nextStartedActivity
        assertEquals("Share Location Data", data.getStringExtra(Intent.EXTRA_TITLE))
        val dataSend = data.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, dataSend.action)
        // The shared text lists latitude, longitude, address and altitude on separate lines in
        // that order, with Kotlin's default double formatting (1.0, not 1.0000).
        assertEquals("Latitude: 1.0\nLongitude: 0.0\nAddress: Gulf of Guinea\nAltitude: 35.0",
            dataSend.getStringExtra(Intent.EXTRA_TEXT))

        menu(0, R.id.menuNavigate)
        // With no app able to handle the navigation intent, only a toast appears.
        assertEquals("Google Maps app is not installed", App.toast())
        assertNull(shadowOf(activity).nextStartedActivity)
        // Registering a resolver for this exact navigation intent makes the package manager report
        // the maps app as installed, so the next attempt launches it.
        val maps = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=1.0,0.0")).setPackage("com.google.android.apps.maps")
        val info = ResolveInfo()
        info.activityInfo = ActivityInfo().apply { packageName = "com.google.android.apps.maps"; name = "Navigation" }
        shadowOf(activity.packageManager).addResolveInfoForIntent(maps, info)
        menu(0, R.id.menuNavigate)
        val navigate = shadowOf(activity).nextStartedActivity
        assertEquals("google.navigation:q=1.0,0.0", navigate.dataString)
        assertEquals("com.google.android.apps.maps", navigate.`package`)
    }

    @Test
    fun withoutLocationPermissionTheRowsShowWithoutDistance() {
        store("North", 1.0, 0.0)
        onlineAtOrigin()
        // Without the location grant the rows are still listed, with an empty distance.
        openSaved(1, grant = false)
        assertEquals(listOf("North", ""), listOf(text(row(0), R.id.txtLocationName), text(row(0), R.id.txtDistance)))
    }

    @Test
    fun closingTheAppBeforeTheDevicePositionArrives() {
        onlineAtOrigin()
        App.grantLocation()
        activity = App.start(premium = true)
        advance(4000)
        // performClick without idling, followed by running one task at a time, stops as soon as
        // the saved screen exists and before its position request can answer.
        activity.findViewById<View>(R.id.savedLocation).performClick()
        val looper = shadowOf(Looper.getMainLooper())
        while (App.screen(activity) !is SavedLocation) looper.runOneTask()
        // The activity goes before the screen's position request answers.
        val saved = App.screen(activity)
        // The activity's own Instrumentation drives pause, stop and destroy directly, so the
        // screen is torn down while its request is still pending.
        val instrumentation = ReflectionHelpers.getField<Instrumentation>(activity, "mInstrumentation")
        instrumentation.callActivityOnPause(activity)
        instrumentation.callActivityOnStop(activity)
        instrumentation.callActivityOnDestroy(activity)
        App.idle()
        // The saved screen must be detached, and idling must not fail when a late position result
        // arrives.
        assertFalse(saved.isAdded)
    }
}
