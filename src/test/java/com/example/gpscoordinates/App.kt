/*
 * Drives the real MainActivity under Robolectric. start writes the start-up flags into the app's
 * preference file, builds and resumes the activity, then runs pending main-looper work. click,
 * answerPermissions and fix supply user and device input, while nav, destination and screen read
 * where navigation ended. Each step that can post work ends with idle, so assertions see its
 * results.
 */
package com.example.gpscoordinates

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.gpscoordinates.activities.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The steps the job tests share: start the app as a user does, then act on its screens. */
object App {
    val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Uses the same file name as PreferencesStore, so values written here are the ones the app
     * reads.
     */
    val prefs get() = context.getSharedPreferences("gps_coordinates", Context.MODE_PRIVATE)

    /** Starts MainActivity; [onboarded] stores the flag onboarding leaves, [premium] the flag no app code sets. */
    fun start(onboarded: Boolean = true, premium: Boolean = false): MainActivity {
        // commit() writes synchronously, so the flags exist before MainActivity is created.
        prefs.edit().putBoolean("checkOnBoarding", onboarded).putBoolean("isPremium", premium).commit()
        // setup() runs create, start, postCreate, resume and visible in order.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    /**
     * Runs every main-looper task already due without moving the clock; delayed tasks need
     * idleFor.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun nav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController

    fun destination(activity: MainActivity): Int = nav(activity).currentDestination!!.id

    /** The screen fragment the host shows. */
    fun screen(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment)
            .childFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!

    fun click(view: View?) {
        view!!.performClick()
        idle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Answers the last permission request through the activity's own dispatch, which also ends the request. */
    fun answerPermissions(activity: Activity, vararg results: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        // results are PackageManager codes, 0 for granted and -1 for denied, one per requested
        // permission in request order.
        val data = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results)
        // Calling the activity's hidden dispatch method routes the answer to the registered result
        // callbacks, as a real answer would.
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "dispatchRequestPermissionsResult",
            ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode), ClassParameter.from(Intent::class.java, data))
        idle()
    }

    fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Gives the device a last known GPS fix. */
    fun fix(latitude: Double, longitude: Double) {
        val location = Location(LocationManager.GPS_PROVIDER)
        location.latitude = latitude
        location.longitude = longitude
        // A current timestamp keeps the fix from looking stale.
        location.time = System.currentTimeMillis()
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The provider is enabled first, so the simulated location is recorded as its last known
        // fix.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(location)
    }
}
