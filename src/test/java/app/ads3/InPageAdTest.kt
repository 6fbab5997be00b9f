/*
 * Checks the two in-page slots, BannerAdSlot and NativeAdLoader, from load through show to click.
 * AdService.failNextLoads decides how many unit ids fail before one fills. The setup gives the
 * slots two unit ids and turns ads on with applyPrivacyChoice(true), and Ads.end clears the
 * statics afterwards. loads and clicks count callback calls.
 */
package app.ads3

import ads.manager.AdService
import ads.manager.AdView
import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.lorvarel.fast.CatApplication
import com.lorvarel.fast.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** BannerAdSlot and NativeAdLoader, the in-page slots, as the screens call them. */
@RunWith(RobolectricTestRunner::class)
class InPageAdTest {

    @After
    fun end() = Ads.end()

    private var loads = 0
    private var clicks = 0

    @Before
    fun units() {
        Ads.reset("unit-a", "unit-b")
        CatApplication.applyPrivacyChoice(true)
    }

    /**
     * Each call builds a fresh activity and returns a LinearLayout in it, which serves as the
     * container that show fills.
     */
    private fun layoutMob(): ViewGroup = LinearLayout(Robolectric.buildActivity(Activity::class.java).setup().get())

    @Test
    fun bannerLoadsFromTheNextUnitIdThenShowsInTheLayoutAndCountsItsClick() {
        val slot = BannerAdSlot("")
        AdService.failNextLoads = 2
        slot.load { loads++ }; Ads.idle()
        // Both unit ids fail, so this first banner load leaves the slot empty.
        assertFalse(slot.isLoaded())
        AdService.failNextLoads = 1
        slot.load { loads++ }; Ads.idle()
        assertTrue(slot.isLoaded())

        val layout = layoutMob()
        slot.show(layout) { clicks++ }
        // show moves the loaded ad into the layout, so the slot reports not loaded right after.
        assertFalse(slot.isLoaded())
        (layout.getChildAt(0) as AdView).getChildAt(0).performClick() // the ad frame the ad service put in it
        // The load callback ran for the failed load as well as the one that filled, so two load
        // calls give 2.
        assertEquals(2, loads)
        assertEquals(1, clicks)
        assertEquals("""{"":1,"catClick":1}""", ClickPolicy.cachePrefs.getString(ClickPolicy.todayKey(), null))
    }

    @Test
    fun nativeAdLoadsFromTheNextUnitIdThenShowsInTheLeftLayout() {
        val slot = NativeAdLoader("")
        AdService.failNextLoads = 1
        slot.load { loads++ }; Ads.idle()
        assertTrue(slot.isLoaded())

        val layout = layoutMob()
        slot.show(layout) { clicks++ }
        val view = layout.getChildAt(0) as NativeAdView
        // A horizontal root marks the left-hand native layout this loader inflates. The location
        // screen's native layout is vertical instead.
        assertEquals(LinearLayout.HORIZONTAL, (view.getChildAt(0) as LinearLayout).orientation) // mob_native_left
        assertSame(view.findViewById(R.id.media_view), view.mediaView)
        assertSame(view.findViewById(R.id.call_to_action), view.callToActionView)
        // Clicking the native view runs the click callback once, and as with the banner the slot
        // is empty after show.
        view.performClick()
        assertEquals(1, loads)
        assertEquals(1, clicks)
        assertFalse(slot.isLoaded())
    }
}
