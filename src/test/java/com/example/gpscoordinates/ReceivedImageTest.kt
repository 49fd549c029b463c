/*
 * Covers the screen shown after a photo is taken: saving the JPEG to the shared image store,
 * naming and storing a database row, discarding the photo, the data overlay on system-camera
 * pictures, and the storage permission on older Android. received() reaches that screen through
 * either the in-app camera or the system camera, depending on captureMod, with PlacesGeocoder
 * standing in for the Geocoder. save() registers an output stream for the row the next insert will
 * create, so the bytes the app writes can be decoded and checked. Row counts are polled with
 * sleeps and looper idling because rows appear only after asynchronous work.
 */
package com.example.gpscoordinates

import android.app.Activity
import android.app.Dialog
import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.EditText
import app.model.LocationState
import com.example.gpscoordinates.activities.MainActivity
import com.example.gpscoordinates.database.LocationDatabase
import com.example.gpscoordinates.fragments.Camera
import com.example.gpscoordinates.fragments.RecivedImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import state.AppState
import java.io.ByteArrayOutputStream
import java.time.Duration

/** The received image: shown, saved to the gallery and as a named row, or discarded. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacesGeocoder::class])
class ReceivedImageTest {
    /**
     * Set by received(), which every test calls first, so the other helpers can use it.
     */
    private lateinit var activity: MainActivity

    @Before
    fun reset() = resetCaptureState()

    private fun screen() = App.screen(activity) as RecivedImage

    private fun rows(): List<LocationState> = LocationDatabase.MIGRATION_LOCK.getDatabase(App.context).locationDao.all

    /** The picture from the in-app camera (captureMod "0", or null: never chosen), or from the system camera ("1"). */
    private fun received(captureMod: String?, vararg prefs: Pair<String, String>) {
        activity = eiffelHome(*prefs)
        // commit() writes synchronously, so the choice is stored before the camera button reads
        // it; a null captureMod leaves the preference absent.
        captureMod?.let { App.prefs.edit().putString("captureMod", it).commit() }
        pressCameraButton(activity)
        // Any value other than "1", null included, takes the in-app camera path through its
        // capture button.
        if (captureMod != "1") {
            App.click((App.screen(activity) as Camera).binding.btnCapture)
        } else {
            val started = shadowOf(activity).nextStartedActivityForResult
            // The system camera's result is delivered as RESULT_OK with no data intent.
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
            App.idle()
        }
        assertEquals(R.id.recivedImage, App.destination(activity))
    }

    /** The save button; the JPEG the gallery receives is returned. */
    private fun save(): ByteArray {
        val resolver = shadowOf(App.context.contentResolver)
        val jpeg = ByteArrayOutputStream()
        // Robolectric numbers the rows it inserts from 1.
        val row = resolver.insertStatements.size + 1L
        // Registering the stream before the click routes the app's write to that URI into jpeg; if
        // the row number does not match, jpeg stays empty.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row), jpeg)
        App.click(screen().getBinding().saveButton)
        return jpeg.toByteArray()
    }

    private fun nameAndSave(dialog: Dialog, name: String) {
        dialog.findViewById<EditText>(R.id.edtName)!!.setText(name)
        App.click(dialog.findViewById<View>(R.id.btnSaveDialog))
    }

    private fun waitForRows(count: Int): List<LocationState> {
        // Up to 250 rounds of 20 ms, about 5 s, before giving up and returning whatever exists;
        // the callers then assert on the count.
        repeat(250) {
            if (rows().size >= count) return rows()
            Thread.sleep(20)
            App.idle()
        }
        return rows()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun saveStoresTheJpegInPicturesAndTheNamedRowOnce() {
        received(null)
        // Kept so that its size and bottom-pixel brightness can be compared with the saved file.
        val picture = AppState.current!!.bitmap
        // The in-app camera's picture is stamped already: no overlay here.
        assertEquals(View.INVISIBLE, screen().getBinding().directions.visibility)

        val jpeg = save()
        assertEquals("Image Saved", App.toast())
        val insert = shadowOf(App.context.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/jpeg", insert.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("Pictures", insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertTrue(Regex("\\d+\\.jpg").matches(insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)))
        // FF D8 is the JPEG start-of-image marker.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), jpeg.take(2))
        val stored = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        assertEquals(picture.width to picture.height, stored.width to stored.height)
        // Saved as shown: no overlay strip darkens the bottom.
        val bottom = { b: Bitmap -> Color.valueOf(b.getPixel(0, b.height - 1)).luminance() }
        // The luminance of the bottom-left pixel must match within 0.02, which leaves room for the
        // small shifts JPEG compression causes.
        assertEquals(bottom(picture), bottom(stored), 0.02f)
        // After one save the button is no longer clickable, so a second tap cannot insert a second
        // time.
        assertTrue(!screen().getBinding().saveButton.isClickable)

        val dialog = screen().saveDialog
        assertTrue(dialog.isShowing)
        // A name made only of spaces counts as empty and keeps the dialog open.
        nameAndSave(dialog, "  ")
        assertEquals("Please enter name", App.toast())
        assertTrue(dialog.isShowing)
        nameAndSave(dialog, "Tower")
        assertTrue(!dialog.isShowing)
        val row = waitForRows(1).single()
        assertEquals("Tower", row.name)
        assertEquals(48.8584, row.latitude, 0.0005)
        assertEquals(2.2945, row.longitude, 0.0005)
        assertEquals(CAPTURE_ADDRESS, row.address)
        // The row's details are passed as the failure message, so a mismatch shows the actual
        // text.
        assertTrue(row.details, overlayDateTime().matches(row.details))
        assertTrue(BitmapFactory.decodeByteArray(row.image, 0, row.image.size) != null)
        val confirmation = ShadowDialog.getLatestDialog()
        assertTrue(confirmation.isShowing)
        assertEquals(R.id.camera, App.destination(activity))
        // Advancing 1.5 s of main-looper time lets the confirmation's delayed dismissal run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(!confirmation.isShowing)

        // The same name again is refused.
        App.click((App.screen(activity) as Camera).binding.btnCapture)
        // A new capture and save gives a fresh picture and a fresh dialog; naming it Tower again
        // must fail.
        save()
        nameAndSave(screen().saveDialog, "Tower")
        assertEquals("Location name already exists", App.toast())
        // The pause and the idle give any stray insert time to land, so the count of 1 means
        // something.
        Thread.sleep(200)
        App.idle()
        assertEquals(1, rows().size)
        assertEquals(R.id.recivedImage, App.destination(activity))
    }

    @Test
    fun backDiscardsThePicture() {
        received("0")
        App.click(screen().getBinding().backButton)
        assertEquals("Image discarded", App.toast())
        assertEquals(R.id.camera, App.destination(activity))
        // Discarding writes nothing to the image store.
        assertTrue(shadowOf(App.context.contentResolver).insertStatements.isEmpty())
    }

    @Test
    fun systemCameraPictureShowsTheOverlayOnlyWithData() {
        received("1")
        var binding = screen().getBinding()
        // withData is never written in this test, and a system-camera picture then shows the
        // overlay filled from the fix and its address.
        assertEquals(View.VISIBLE, binding.directions.visibility)
        assertEquals(CAPTURE_ADDRESS, binding.addressText.text.toString())
        assertEquals("48.8584,2.2945", binding.coordinatesText.text.toString())
        assertTrue(overlayDateTime().matches(binding.labelText.text))
        val picture = AppState.current!!.bitmap
        // Saved with the overlay drawn over it, at the picture's size.
        val jpeg = save()
        val stored = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        assertEquals(picture.width to picture.height, stored.width to stored.height)

        // The naming dialog left open by save() is closed before going back.
        ShadowDialog.getLatestDialog().dismiss()
        App.click(binding.backButton)
        assertEquals(R.id.homeFragment, App.destination(activity))
        // With withData set to "2", the next system-camera picture arrives without the overlay.
        App.prefs.edit().putString("withData", "2").commit()
        pressCameraButton(activity)
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        App.idle()
        binding = screen().getBinding()
        assertEquals(View.INVISIBLE, binding.directions.visibility)
    }

    @Test
    fun storagePermissionOnAndroid9AndOlder() {
        received("0")
        // Up to Android 9 saving asks for the storage permission first.
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is overwritten by reflection for this click only; the finally block restores it
        // so that later code sees the real level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        try {
            App.click(screen().getBinding().saveButton)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf("android.permission.WRITE_EXTERNAL_STORAGE"), request.requestedPermissions.toList())
        // -1 is PackageManager.PERMISSION_DENIED, so the permission is refused and the dialog that
        // points to settings appears.
        App.answerPermissions(activity, -1)
        val dialog = screen().secondaryDialog
        assertTrue(dialog.isShowing)
        App.click(dialog.findViewById<View>(R.id.settingsButton))
        // generateSequence takes recorded starts until it reaches null, and the check passes if
        // any of them opened the app's details settings.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
        assertTrue(!dialog.isShowing)
        // With the permission refused, nothing reaches the image store.
        assertTrue(shadowOf(App.context.contentResolver).insertStatements.isEmpty())
    }
}
