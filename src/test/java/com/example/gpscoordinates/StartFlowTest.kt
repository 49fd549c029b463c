/*
 * Robolectric tests of the launch path: onboarding on a first start, the splash timer and premium
 * offer on later starts, the premium shortcut, and the offline dialog that holds the splash. Time
 * moves only through later, which advances the paused main looper so the splash's delayed step
 * fires at a chosen moment; pairs such as 3400 then 100 pin that delay to exactly 3.5 s. The
 * preference flags checkOnBoarding and isPremium decide the route, and online swaps the
 * connectivity shadow's active network to simulate losing and regaining the connection.
 */
package com.example.gpscoordinates

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import com.example.gpscoordinates.activities.MainActivity
import com.example.gpscoordinates.classes.ApplicationClass
import com.example.gpscoordinates.fragments.Map
import com.example.gpscoordinates.fragments.OnBoardingOne
import com.example.gpscoordinates.fragments.PremiumFragment
import com.example.gpscoordinates.fragments.SplashScreenGps
import com.example.gpscoordinates.fragments.fragmentOnBoardingTwo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

/** First start, later start and splash, offline splash. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    /**
     * Moves the main looper clock forward and runs every task that falls due, so delayed
     * navigation happens synchronously inside the test.
     */
    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun back(activity: MainActivity) {
        // Goes through the dispatcher like a system back; App.idle then lets the resulting
        // navigation finish before the caller asserts.
        activity.onBackPressedDispatcher.onBackPressed()
        App.idle()
    }

    private fun bar(activity: MainActivity) = activity.findViewById<View>(R.id.bottomNavigationView).visibility
    private fun centre(activity: MainActivity) = activity.findViewById<View>(R.id.btnConversion).visibility

    private fun online(on: Boolean) {
        val manager = App.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val shadow = shadowOf(manager)
        // Offline means no active network here; online means a connected Wi-Fi one.
        shadow.setActiveNetworkInfo(if (!on) null else ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    /** Light mode even on a night-mode device; onboarding 1 → 2 → flag → splash → home → premium. */
    @Test
    @Config(qualifiers = "night")
    fun firstStartRunsOnboardingThenSplashHomeAndPremium() {
        val activity = App.start(onboarded = false)
        // The device is in night mode via @Config, yet the activity's configuration reports night
        // off, so the app forces light mode.
        assertEquals(Configuration.UI_MODE_NIGHT_NO,
            activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        val one = App.screen(activity) as OnBoardingOne
        App.click(one.requireView().findViewById(R.id.btnNext))
        val two = App.screen(activity)
        assertTrue(two is fragmentOnBoardingTwo)
        // The flag is still unset on page 2; only its Next button sets it, before routing to the
        // splash.
        assertFalse(App.prefs.getBoolean("checkOnBoarding", false))
        App.click(two.requireView().findViewById(R.id.btnNext))
        assertTrue(App.prefs.getBoolean("checkOnBoarding", false))
        assertEquals(R.id.splashScreenGps, App.destination(activity))
        assertTrue(App.screen(activity) is SplashScreenGps)
        assertEquals(View.GONE, bar(activity))
        // A first start gets the same 3.5 s splash and premium offer as a later one.
        later(3500)
        assertEquals(R.id.premiumFragment, App.destination(activity))
        assertTrue(App.screen(activity) is PremiumFragment)
        back(activity)
        assertEquals(R.id.homeFragment, App.destination(activity))
        // Onboarding and the splash are gone from the back stack: back now leaves the app.
        back(activity)
        assertTrue(activity.isFinishing)
    }

    /** Rules: the premium flag survives no process start; a premium user goes from onboarding to home only. */
    @Test
    fun premiumFlagIsClearedAtStartAndPremiumOnboardingEndsAtHome() {
        App.prefs.edit().putBoolean("isPremium", true).commit()
        (App.context as ApplicationClass).onCreate()
        // Calling ApplicationClass.onCreate again acts as a new process start; the key is removed
        // outright, not set to false.
        assertFalse(App.prefs.contains("isPremium"))

        val activity = App.start(onboarded = false, premium = true)
        App.click(App.screen(activity).requireView().findViewById(R.id.btnNext))
        App.click(App.screen(activity).requireView().findViewById(R.id.btnNext))
        assertTrue(App.prefs.getBoolean("checkOnBoarding", false))
        // For a premium user, page 2's Next goes straight to home, skipping the splash; four
        // seconds later nothing has redirected.
        assertEquals(R.id.homeFragment, App.destination(activity))
        later(4000)
        assertEquals(R.id.homeFragment, App.destination(activity))
        assertTrue(App.screen(activity) is Map)
    }

    /** Flag set → splash without the bars; 3.5 s later home → premium screen; back → home, which asks for location once. */
    @Test
    fun laterStartShowsSplashThenHomeAndPremium() {
        val activity = App.start()
        assertEquals(R.id.splashScreenGps, App.destination(activity))
        assertEquals(View.GONE, bar(activity))
        assertEquals(View.GONE, centre(activity))
        // Still on the splash at 3400 ms and gone at 3500 ms, so the delay is exactly 3.5 s from
        // start.
        later(3400)
        assertEquals(R.id.splashScreenGps, App.destination(activity))
        later(100)
        assertEquals(R.id.premiumFragment, App.destination(activity))
        // No location permission is asked during the splash or the premium offer; home asks for
        // fine location only, and only once it is shown.
        assertNull(shadowOf(activity).lastRequestedPermission)
        back(activity)
        assertEquals(R.id.homeFragment, App.destination(activity))
        assertTrue(App.screen(activity) is Map)
        assertEquals(View.VISIBLE, bar(activity))
        assertEquals(View.VISIBLE, centre(activity))
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // No dialog appears before the answer; a denial opens one.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        App.answerPermissions(activity, PackageManager.PERMISSION_DENIED)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** Rules: a premium user stays at home; a splash sent to the background waits, and restarts its 3.5 s on return. */
    @Test
    fun premiumUserStaysHomeAndPausedSplashWaits() {
        val premium = App.start(premium = true)
        later(3500)
        // A premium user's splash leads to home, and five more seconds bring no premium offer.
        assertEquals(R.id.homeFragment, App.destination(premium))
        assertEquals(View.VISIBLE, bar(premium))
        later(5000)
        assertEquals(R.id.homeFragment, App.destination(premium))

        App.prefs.edit().putBoolean("isPremium", false).commit()
        // A second activity, taken through create, start and resume with the premium flag cleared,
        // to test pausing the splash.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        later(2000)
        controller.pause()
        // Two seconds before and five during the pause add up past 3.5 s, yet the splash stays, so
        // its timer does not run while paused.
        later(5000)
        assertEquals(R.id.splashScreenGps, App.destination(controller.get()))
        controller.resume()
        // After resume a full 3.5 s is needed again, not the remaining 1.5 s.
        later(3400)
        assertEquals(R.id.splashScreenGps, App.destination(controller.get()))
        later(100)
        assertEquals(R.id.premiumFragment, App.destination(controller.get()))
    }

    /** Offline → a dialog back cannot close; retry offline → toast, dialog stays; retry online → splash goes on. */
    @Test
    fun offlineSplashWaitsForNetwork() {
        online(false)
        val activity = App.start()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val splash = App.screen(activity) as SplashScreenGps
        assertEquals(View.VISIBLE, splash.requireView().findViewById<View>(R.id.splashAnimation).visibility)
        assertEquals(View.GONE, bar(activity))
        // The dialog ignores back, so it cannot be dismissed without a connection.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        val retry = dialog.findViewById<View>(R.id.btnRetry)
        App.click(retry)
        assertEquals("No Internet Connection", App.toast())
        assertTrue(dialog.isShowing)
        // Five seconds offline still leave the splash, so its timer waits for the dialog.
        later(5000)
        assertEquals(R.id.splashScreenGps, App.destination(activity))

        online(true)
        App.click(retry)
        assertFalse(dialog.isShowing)
        // After a successful retry, the full 3.5 s counts from the retry.
        later(3400)
        assertEquals(R.id.splashScreenGps, App.destination(activity))
        later(100)
        assertEquals(R.id.premiumFragment, App.destination(activity))
    }
}
