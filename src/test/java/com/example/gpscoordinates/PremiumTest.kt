/*
 * Exercises the premium screen that a non-premium user reaches after the splash, and the premium
 * info and member screens. afterSplash() launches the app and advances the main looper past the
 * splash. The helpers then work on the screen's binding: bars() reports the visibility of the
 * bottom bar and the conversion button, assertCards() compares the fill and text colours of the
 * two plan cards, and assertOpens() clicks a link and inspects the ACTION_VIEW intent that
 * Robolectric recorded. The scroll test fires the view tree's scroll callback by reflection,
 * because Robolectric draws no real frames.
 */
package com.example.gpscoordinates

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.example.gpscoordinates.activities.MainActivity
import com.example.gpscoordinates.fragments.PremiumFragment
import com.example.gpscoordinates.fragments.PremiumInfoFragment
import com.example.gpscoordinates.fragments.PremiumMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The premium screen (after the splash and from home's premium link), the info and member screens. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val selected = 0xFFE3F2FD.toInt() // card_selected fill
    private val unselected = 0xFFFFFFFF.toInt() // free_plan_selected fill
    /**
     * dark is the text colour of the selected plan's title and subtitle; light is the unselected
     * plan's.
     */
    private val dark = 0xFF3D3D3D.toInt()
    private val light = 0xFFA4A4A4.toInt()

    /** Launch as a user who finished onboarding and is not premium, and let the 3.5 s splash run out. */
    private fun afterSplash(): MainActivity {
        // No premium flag is passed, so the splash must end on the premium screen rather than on
        // home.
        val activity = App.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        return activity
    }

    /**
     * Both visibilities go into one list so that a single assertion checks them: [GONE, GONE] on
     * premium screens, [VISIBLE, VISIBLE] on home.
     */
    private fun bars(activity: MainActivity) = listOf(
        activity.findViewById<View>(R.id.bottomNavigationView).visibility,
        activity.findViewById<View>(R.id.btnConversion).visibility
    )

    /**
     * Expects each card's background to be a GradientDrawable with a colour set; a failed cast or
     * a null colour fails the test.
     */
    private fun fill(view: View) = (view.background as GradientDrawable).color!!.defaultColor

    private fun assertCards(b: bindings.PremiumFragmentBinding, first: Boolean) {
        assertEquals(listOf(if (first) selected else unselected, if (first) unselected else selected),
            listOf(fill(b.firstPlanCard), fill(b.secondPlanCard)))
        // Worked case: with first = false, on is light and off is dark, so the first plan's texts
        // must be light and the second plan's texts dark.
        val (on, off) = if (first) dark to light else light to dark
        assertEquals(listOf(on, on, off, off), listOf(b.firstPlanTitle, b.firstPlanSubtitle, b.secondPlanTitle,
            b.secondPlanSubtitle).map(TextView::getCurrentTextColor))
    }

    private fun assertOpens(activity: MainActivity, view: View, url: String) {
        App.click(view)
        // nextStartedActivity takes the oldest recorded start, so this reads the click's intent
        // only if no earlier start is still queued.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(url, intent.dataString)
    }

    @Test
    fun premiumScreenAfterSplash() {
        val activity = afterSplash()
        assertEquals(R.id.premiumFragment, App.destination(activity))
        assertEquals(listOf(View.GONE, View.GONE), bars(activity))
        val b = (App.screen(activity) as PremiumFragment).getBinding()
        assertCards(b, first = true)
        App.click(b.secondPlanCard)
        assertCards(b, first = false)
        App.click(b.firstPlanCard)
        assertCards(b, first = true)

        assertOpens(activity, b.secondLinkButton, "https://vendor.example/coordinates-converter-gps-map/")
        assertOpens(activity, b.fourthLinkButton, "https://vendor.example/term-of-use/")
        App.click(b.thirdLinkButton)
        assertEquals("You have no active subscriptions currently", App.toast())

        // Continue buys nothing: no billing flow, no page, no premium flag, still on this screen.
        shadowOf(activity).clearNextStartedActivities()
        // The queue was cleared just before this click, so a null next start shows that the click
        // itself launched nothing.
        App.click(b.button)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(App.prefs.getBoolean("isPremium", false))
        assertEquals(R.id.premiumFragment, App.destination(activity))
        assertEquals(listOf(View.GONE, View.GONE), bars(activity))

        // The first link leaves the premium screen for home, where both bars appear again.
        App.click(b.firstLinkButton)
        assertEquals(R.id.homeFragment, App.destination(activity))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), bars(activity))
    }

    @Test
    fun infoAndMemberScreensHideBarsAndGoBack() {
        val activity = afterSplash()
        // Leaving the premium screen first means both screens are opened from home, so their
        // buttons must lead back there.
        App.click((App.screen(activity) as PremiumFragment).getBinding().firstLinkButton)
        for (id in listOf(R.id.premiumInfoFragment, R.id.premiumMember)) {
            // Navigating by destination id reaches each screen without the UI that normally opens
            // it.
            App.nav(activity).navigate(id)
            App.idle()
            assertEquals(listOf(View.GONE, View.GONE), bars(activity))
            // Each screen's binding.value is cast to that screen's binding class; any other screen
            // fails with its own description.
            val back = when (val screen = App.screen(activity)) {
                is PremiumInfoFragment -> (screen.binding.value as bindings.PremiumInfoFragmentBinding).button
                is PremiumMember -> (screen.binding.value as bindings.PremiumMemberBinding).button
                else -> throw AssertionError(screen.toString())
            }
            App.click(back)
            assertEquals(R.id.homeFragment, App.destination(activity))
            assertEquals(listOf(View.VISIBLE, View.VISIBLE), bars(activity))
        }
        // Neither screen's button may set the premium flag.
        assertFalse(App.prefs.getBoolean("isPremium", false))
    }

    /** Scrolling down to the continue button pins the view there and locks it; a touch sizes the spacer. */
    @Test
    @Config(qualifiers = "w400dp-h800dp-mdpi")
    fun scrollStopsAtContinueButton() {
        val activity = afterSplash()
        val b = (App.screen(activity) as PremiumFragment).getBinding()
        val scroll = b.scrollView
        // Touches land at x 10, y 300 in the scroll view's coordinates, with both down time and
        // event time set to now.
        fun touch(action: Int) = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10f, 300f, 0)
        // Before any scroll, a touch makes the spacer one screen (800 px) tall.
        scroll.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN))
        App.idle()
        assertEquals(800, b.spacer.layoutParams.height)
        // Before it locks, the scroll view takes a down event.
        assertTrue(scroll.onTouchEvent(touch(MotionEvent.ACTION_DOWN)))

        val buttonY = b.button.y
        assertTrue(buttonY > 0)
        // Scrolling 50 px past the button's top puts scrollY beyond it, which is the case the
        // scroll callback has to pull back.
        scroll.scrollTo(0, buttonY.toInt() + 50)
        assertTrue(scroll.scrollY > buttonY)
        // The spacer's y is read before the callback runs, because the callback resizes the
        // spacer.
        val spacerY = b.spacer.y
        scrollChanged(scroll.viewTreeObserver)
        App.idle()
        assertEquals(buttonY.toInt(), scroll.scrollY)
        // The spacer's height becomes button y + 800 - spacer y. For example, a button at 600 and
        // a spacer at 1000 give 600 + 800 - 1000 = 400 px, so the content ends one screen below
        // the pinned button.
        assertEquals((buttonY + 800 - spacerY).toInt(), b.spacer.layoutParams.height)
        // Locked: the scroll view takes no more touches.
        assertFalse(scroll.onTouchEvent(touch(MotionEvent.ACTION_DOWN)))
        assertFalse(scroll.onInterceptTouchEvent(touch(MotionEvent.ACTION_DOWN)))
    }

    /** What the window does on its next frame after a view scrolled. */
    private fun scrollChanged(observer: ViewTreeObserver) {
        // dispatchOnScrollChanged is not public, so it is looked up by reflection and made
        // accessible; getDeclaredMethod throws NoSuchMethodException if the name does not match
        // exactly.
        val dispatch = ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
        dispatch.isAccessible = true
        dispatch.invoke(observer)
    }
}
