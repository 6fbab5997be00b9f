/*
 * Runs the app's screens through Host, which launches the app and records each activity it
 * reaches, to check which ads each step shows. tearDown stops the VPN core, turns ads back on and
 * resets the ad statics so the next test starts clean. Tests that act on the main screen call
 * Ads.reset only after the launch has run, so the unit ids are in place for the step under test.
 * The assertions read the last entries of host.reached to check the order: a screen, then the
 * placeholder ad, then the next screen.
 */
package app.ads3

import ads.manager.AdService
import ads.manager.AdView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.database.ProfileManager
import com.google.android.gms.ads.nativead.NativeAdView
import com.lorvarel.fast.CatApplication
import com.lorvarel.fast.CatLocationMouseActivity
import com.lorvarel.fast.FreshProcess
import com.lorvarel.fast.Host
import com.lorvarel.fast.MainCatActivity
import com.lorvarel.fast.MainCatMouseActivity
import com.lorvarel.fast.R
import com.lorvarel.fast.cat.CatEat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowVpnService
import vpn.VpnCore

/** The ad steps of the screens, as a person goes through them. */
@RunWith(RobolectricTestRunner::class)
class ScreenAdsTest : FreshProcess() {

    @After
    fun tearDown() {
        VpnCore.stop(); Ads.idle()
        CatApplication.applyPrivacyChoice(true)
        Ads.end()
    }

    /**
     * Finds the screen's ad container. The banner or native view that show puts there is its first
     * child.
     */
    private fun mob(screen: android.app.Activity) = screen.findViewById<ViewGroup>(R.id.layout_mob)!!

    @Test
    fun splashShowsItsFullScreenAdThenTheMainScreenItsBanner() {
        Ads.reset("unit-a", "unit-b")
        // One failure with two unit ids leaves the splash ad filled from the second id.
        // run(25_000) gives the splash time to show it and move on.
        AdService.failNextLoads = 1
        val host = Host().launch().run(25_000)

        assertEquals(listOf("CatActivity", "PlaceholderAdActivity", "MainCatActivity"), host.reached.takeLast(3))
        // The splash ad was shown, which empties its slot.
        assertFalse(AdRegistry.splashAd.isLoaded)
        assertTrue(mob(host.top as MainCatActivity).getChildAt(0) is AdView)
    }

    @Test
    fun splashShowsTheAppOpenAdWhenOneIsLoaded() {
        Ads.reset("unit-a", "unit-b")
        // The app-open slot is loaded before launch, so the splash shows that ad instead and its
        // own slot keeps its loaded ad.
        AdRegistry.backupAd.load(); Ads.idle()
        val host = Host().launch().run(25_000)

        assertEquals(listOf("CatActivity", "PlaceholderAdActivity", "MainCatActivity"), host.reached.takeLast(3))
        assertFalse(AdRegistry.backupAd.isLoaded)
        assertTrue(AdRegistry.splashAd.isLoaded)
    }

    @Test
    fun connectShowsTheInterstitialThenTheConnectedScreen() {
        // A null prepare result lets the VPN start with no permission screen in between.
        ShadowVpnService.setPrepareResult(null)
        val host = Host().launch().run(25_000)
        Ads.reset("unit-a", "unit-b")
        // With a single profile in the list, the connect button has one server to pick.
        CatEat.instance.profiles().clear()
        CatEat.instance.profiles().add(ProfileManager.createProfile(Profile(0L, "10.0.0.1", "Tokyo", "")))
        host.top!!.findViewById<View>(R.id.button_connect)!!.performClick()
        // runUntil returns the connected screen once it is on top, after the interstitial shown on
        // the way.
        val connected = host.runUntil(MainCatMouseActivity::class.java)

        assertEquals(listOf("PlaceholderAdActivity", "MainCatMouseActivity"), host.reached.takeLast(2))
        assertFalse(AdRegistry.connectAd.isLoaded)
        // One more second lets the connected screen's banner load and show.
        host.run(1_000)
        assertTrue(mob(connected).getChildAt(0) is AdView)
    }

    @Test
    fun locationScreenShowsItsAdThenTheNativeAdAndTheRewardAdOnBack() {
        val host = Host().launch().run(25_000)
        Ads.reset("unit-a", "unit-b")
        // Making the fallback slot native is what makes the location screen put a native ad in its
        // container.
        AdRegistry.fallbackLoader = NativeAdLoader("")
        CatApplication.applyPrivacyChoice(false) // as MobTT does when a referrer rule matches
        assertTrue(CatApplication.isAdsEnabled)
        host.top!!.findViewById<View>(R.id.button_location)!!.performClick()
        val location = host.runUntil(CatLocationMouseActivity::class.java)
        host.run(1_000)

        val native = mob(location).getChildAt(0) as NativeAdView
        assertEquals(LinearLayout.VERTICAL, (native.getChildAt(0) as LinearLayout).orientation) // mob_native
        assertTrue(native.mediaView != null && native.callToActionView != null)
        // The reward ad is already loaded while the location screen is open, ready for the back
        // press.
        assertTrue(AdRegistry.rewardAd.isLoaded)

        // Back shows the reward ad, which is the last placeholder in reached, before returning to
        // the main screen.
        location.onBackPressed()
        host.runUntil(MainCatActivity::class.java)
        assertEquals(listOf("CatLocationActivity", "PlaceholderAdActivity", "CatLocationMouseActivity",
            "PlaceholderAdActivity"), host.reached.takeLast(4))
        assertFalse(AdRegistry.rewardAd.isLoaded)
    }
}
