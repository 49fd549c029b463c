/*
 * Exercises the capture flow end to end. resetCaptureState clears statics between tests;
 * eiffelHome puts the app on home with location granted and a fix whose reverse geocode gives
 * CAPTURE_ADDRESS; pressCameraButton answers the camera permission request. The tests then drive
 * the in-app camera, gallery picks, the system camera route and refused permissions, checking the
 * destination, the capture stored in AppState and the stamped pixels.
 */
package com.example.gpscoordinates

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.core.content.FileProvider
import com.example.gpscoordinates.activities.MainActivity
import com.example.gpscoordinates.database.LocationDatabase
import com.example.gpscoordinates.fragments.Camera
import com.example.gpscoordinates.fragments.Map
import com.example.gpscoordinates.fragments.RecivedImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
import java.io.File
import java.time.Duration
import java.util.Calendar

/**
 * Shared expected text: resetCaptureState makes the geocoder return it for the fix, and the camera
 * overlay must show it word for word.
 */
const val CAPTURE_ADDRESS = "5 Avenue Anatole France, 75007 Paris, France"

/** The statics one test's app leaves behind for the next. */
fun resetCaptureState() {
    // A capture left in the static slot would leak into the next test's screens.
    AppState.current = null
    // Dropping the singleton makes the next getDatabase call build a new database inside this
    // test's application.
    LocationDatabase.INSTANCE = null
    PlacesGeocoder.places.clear()
    // A single place at exactly the fix's coordinates, so reverse geocoding resolves to
    // CAPTURE_ADDRESS.
    PlacesGeocoder.places += PlacesGeocoder.place("Eiffel Tower", 48.8584, 2.2945, line = CAPTURE_ADDRESS)
    // FileProvider keeps its roots for the process; each test's app has its own cache dir.
    ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "cache").clear()
}

/** Home after the splash, with a GPS fix at the Eiffel tower; [prefs] are stored first. */
fun eiffelHome(vararg prefs: Pair<String, String>): MainActivity {
    // The permission is granted and the fix is set before start, so both are in place when home
    // first appears.
    App.grantLocation()
    App.fix(48.8584, 2.2945)
    // commit() for each pair, so every value is on disk before the activity reads it.
    prefs.forEach { App.prefs.edit().putString(it.first, it.second).commit() }
    val activity = App.start(premium = true)
    // Advances the clock 4 seconds, so the delayed splash work runs and the app lands on home.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000))
    return activity
}

/** Home's camera button; when the camera permission is asked, the user answers [grant]. */
fun pressCameraButton(activity: MainActivity, grant: Boolean = true) {
    // Kept so a fresh request can be told apart from one made before this press.
    val before = shadowOf(activity).lastRequestedPermission
    App.click((App.screen(activity) as Map).binding.notificationIcon)
    // null means no request has ever been made, so there is nothing to answer.
    val request = shadowOf(activity).lastRequestedPermission ?: return
    // The same object means this press asked nothing new, for example because an earlier press
    // already had the permission granted.
    if (request === before) return
    assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
    // Granting in the shadow application first keeps later checkSelfPermission calls consistent
    // with the answer.
    if (grant) shadowOf(App.context as Application).grantPermissions(Manifest.permission.CAMERA)
    // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED.
    App.answerPermissions(activity, if (grant) 0 else -1)
}

/** Today's date as the overlay writes it, then a 12-hour time. */
fun overlayDateTime(): Regex {
    val now = Calendar.getInstance()
    // Calendar months count from 0, hence the +1; day and month are unpadded, matching the
    // overlay's format.
    val date = "${now.get(Calendar.DAY_OF_MONTH)}/${now.get(Calendar.MONTH) + 1}/${now.get(Calendar.YEAR)}"
    // Hours, minutes and seconds have two digits each, followed by AM or PM.
    return Regex("$date \\d\\d:\\d\\d:\\d\\d [AP]M")
}

/** Capture from home, the in-app camera (the received-image screen is ReceivedImageTest's). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacesGeocoder::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureTest {
    private lateinit var activity: MainActivity

    @Before
    fun reset() = resetCaptureState()

    private fun home(vararg prefs: Pair<String, String>) {
        activity = eiffelHome(*prefs)
    }

    private fun cameraButton(grant: Boolean = true) = pressCameraButton(activity, grant)

    private fun camera() = App.screen(activity) as Camera

    /** The activities started since the last call. */
    private fun started() = generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    private fun shown(view: View?) = view!!.visibility == View.VISIBLE

    /** A 300x600 picture in one colour, as a file Uri (what the gallery hands back). */
    private fun picture(color: Int): Uri {
        // eraseColor fills every pixel, so any pixel left unstamped reads back exactly the given
        // colour.
        val bitmap = Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        val file = File(App.context.cacheDir, "pick.png")
        // PNG is lossless, and the quality of 100 is ignored for it, which keeps the colour exact
        // for the pixel checks.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** The camera's gallery button, and the user picks [uri]. */
    private fun pick(uri: Uri) {
        App.click(camera().binding.setImage)
        // The gallery is launched for a result; its intent is checked, then answered with the
        // given uri as the data.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        assertEquals("image/*", started.intent.type)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        // Runs the work that the result posts, so the caller's assertions see its outcome.
        App.idle()
    }

    @Test
    fun cameraButtonOpensTheInAppCameraWhoseCaptureGoesToTheReceivedImage() {
        home()
        cameraButton()
        // The camera permission is granted on this first press, so the app opens its own camera
        // screen.
        assertEquals(R.id.camera, App.destination(activity))
        val binding = camera().binding
        assertEquals(CAPTURE_ADDRESS, binding.txtAddress.text.toString())
        // The overlay prints the fix as LatLng=latitude,longitude, with the values exactly as set
        // by fix.
        assertEquals("LatLng=48.8584,2.2945", binding.txtLatLng.text.toString())
        assertTrue(binding.txtDate.text.toString(), overlayDateTime().matches(binding.txtDate.text))
        assertTrue(shown(binding.directionConstraint) && shown(binding.GoogleMapImage))
        // The thumbnail is the snapshot of the 600x800 lite map drawn at the fix.
        val thumbnail = (binding.GoogleMapImage.drawable as BitmapDrawable).bitmap
        assertEquals(600 to 800, thumbnail.width to thumbnail.height)
        assertTrue(!shown(activity.findViewById<View>(R.id.bottomNavigationView)))

        // Capturing writes exactly one JPEG into the cache folder named by the imageFolder string,
        // then opens the received-image screen.
        App.click(binding.btnCapture)
        val folder = File(App.context.cacheDir, App.context.getString(R.string.imageFolder))
        val saved = folder.listFiles()!!.single()
        // The name is a two-digit group, a hyphen, four underscore-separated two-digit groups,
        // then three digits and .jpg.
        assertTrue(saved.name, Regex("\\d\\d-\\d\\d_\\d\\d_\\d\\d_\\d\\d_\\d\\d_\\d{3}\\.jpg").matches(saved.name))
        assertEquals(R.id.recivedImage, App.destination(activity))
        val frame = AppState.current!!.bitmap
        val shown = (App.screen(activity) as RecivedImage).getBinding().image.drawable as BitmapDrawable
        // assertSame: the received-image screen shows the very bitmap stored in AppState, not a
        // copy.
        assertSame(frame, shown.bitmap)
        // Above the overlay the stamped picture is the photo taken: the back camera's placeholder colour.
        val photo = frame.getPixel(frame.width / 2, frame.height / 3)
        // Each channel must be within 2 of the expected value: shift 16 picks red, 8 green and 0
        // blue, so red must be 0x54 = 84 ± 2.
        for (shift in intArrayOf(16, 8, 0)) assertEquals((0x546E7A shr shift and 0xFF).toDouble(), (photo shr shift and 0xFF).toDouble(), 2.0)
    }

    @Test
    fun flipSwitchesBetweenBackAndFrontCameraAndBackReturnsHome() {
        home()
        cameraButton()
        // The same ImageCapture object is kept across flips; only its camera selector changes.
        val capture = camera().imageCapture!!
        assertSame(CameraSelector.DEFAULT_BACK_CAMERA, capture.camera)
        App.click(camera().binding.flipcam)
        assertSame(CameraSelector.DEFAULT_FRONT_CAMERA, capture.camera)
        App.click(camera().binding.flipcam)
        assertSame(CameraSelector.DEFAULT_BACK_CAMERA, capture.camera)
        App.click(camera().binding.btnback)
        assertEquals(R.id.homeFragment, App.destination(activity))
    }

    @Test
    fun withDataTwoHidesTheOverlay() {
        // withData 2 turns the whole overlay off, hiding the direction panels and the map
        // thumbnail.
        home("withData" to "2")
        cameraButton()
        val binding = camera().binding
        assertTrue(!shown(binding.directionConstraint) && !shown(binding.directionLayout) && !shown(binding.GoogleMapImage))
    }

    @Test
    fun galleryPickIsStampedOnlyWhenWithDataIsOne() {
        home()
        cameraButton()
        pick(picture(Color.RED))
        assertEquals(R.id.recivedImage, App.destination(activity))
        var stored = AppState.current!!.bitmap
        // The stored picture keeps the picked size: the stamp is drawn on the picture itself, not
        // on a resized copy.
        assertEquals(300 to 600, stored.width to stored.height)
        // The overlay covers the bottom third.
        assertNotEquals(Color.RED, stored.getPixel(150, 590))

        // Back from the received image returns to the camera, ready for another pick.
        App.click((App.screen(activity) as RecivedImage).getBinding().backButton)
        assertEquals(R.id.camera, App.destination(activity))
        // Changed while the camera screen is open; the next pick must read the new value.
        App.prefs.edit().putString("withData", "2").commit()
        pick(picture(Color.BLUE))
        stored = AppState.current!!.bitmap
        // The picture is left unstamped, so the bottom pixel is still the exact blue of the file.
        assertEquals(Color.BLUE, stored.getPixel(150, 590))
    }

    @Test
    fun systemCameraTakesThePictureThroughAFileProviderUri() {
        // captureMod 1 routes the camera button to the system camera app instead of the in-app
        // camera.
        home("captureMod" to "1")
        cameraButton()
        var started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.action)
        // The output is a content Uri from the app's FileProvider: its first segment names the
        // cache root, and the file already exists before the camera writes to it.
        val uri = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.coordinates.converter.gps.lat.long.locator.fileprovider", uri.authority)
        assertEquals("cache", uri.pathSegments[0])
        assertTrue(File(App.context.cacheDir, uri.lastPathSegment!!).exists())
        // Cancelled: nothing changes.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        App.idle()
        assertEquals(R.id.homeFragment, App.destination(activity))
        // current stays non-null after the cancel, and only its bitmap stays empty.
        assertNull(AppState.current!!.bitmap)

        cameraButton()
        started = shadowOf(activity).nextStartedActivityForResult
        // RESULT_OK with no data Intent still yields a bitmap, so the picture is read from the
        // output file, not from the result.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        App.idle()
        assertEquals(R.id.recivedImage, App.destination(activity))
        assertTrue(AppState.current!!.bitmap != null)
    }

    @Test
    fun cameraPermissionRefusedForGoodOffersTheSettingsPage() {
        home()
        // With no rationale flag set, a refusal is treated as final, so the settings dialog
        // appears instead of a toast.
        cameraButton(grant = false)
        assertEquals(R.id.homeFragment, App.destination(activity))
        var dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        App.click(dialog.findViewById<TextView>(R.id.btnAllow))
        val settings = started().single { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        // The settings page opens on this app's own details, through a package: Uri.
        assertEquals(Uri.parse("package:com.example.gpscoordinates"), settings.data)
        assertTrue(!dialog.isShowing)

        cameraButton(grant = false)
        dialog = ShadowDialog.getLatestDialog()
        App.click(dialog.findViewById<TextView>(R.id.btnDeny))
        assertTrue(!dialog.isShowing)
        // started() already drained the first settings start, so this check sees only the
        // activities started after this press.
        assertTrue(started().none { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })

        // While Android still offers to ask again, a refusal only says why.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        cameraButton(grant = false)
        assertEquals("Allow camera permission to continue", App.toast())
    }

    @Test
    fun storagePermissionRefusedForGoodOffersTheSettingsPage() {
        home()
        cameraButton()
        // Android 12 and older ask for the storage permission before the gallery opens.
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is forced to 31 only for the click and restored in finally, so later code and
        // tests see the real level even if the click throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 31)
        try {
            App.click(camera().binding.setImage)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        // -1 refuses the request, and with no rationale flag set the app shows its settings
        // dialog.
        App.answerPermissions(activity, -1)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // settingsButton opens the app's details page and dismisses the dialog, while the camera
        // screen stays current.
        App.click(dialog.findViewById<View>(R.id.settingsButton))
        assertTrue(started().any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
        assertTrue(!dialog.isShowing)
        assertEquals(R.id.camera, App.destination(activity))
    }
}
