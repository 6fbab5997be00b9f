/*
 * Loads a banner AdView end to end under Robolectric and checks the call path, the listener events
 * and the client's state. The anonymous AdView subclass records the stack of each addView call, so
 * the test can see which methods were running when the ad frame was attached.
 */
package app.ads

import ads.bridge.AdListener
import ads.bridge.AdResponse
import ads.bridge.AdSize
import ads.manager.AdRequest
import ads.manager.AdView
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The public banner (AdView) loads through AdViewController and AdFactory's ad manager, and hears back through its listener. */
@RunWith(RobolectricTestRunner::class)
class BannerTest {
    @Test
    fun bannerLoadGoesThroughTheControllerToTheAdServiceAndBackThroughTheListener() {
        val stacks = mutableListOf<List<String>>()
        val banner = object : AdView(RuntimeEnvironment.getApplication()) {
            override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
                stacks += Thread.currentThread().stackTrace.map { "${it.className}.${it.methodName}" }
                super.addView(child, index, params)
            }
        }
        banner.setAdUnitId("banner-unit")
        banner.setAdSize(AdSize.BANNER)
        val events = mutableListOf<String>()
        banner.setAdListener(object : AdListener() {
            override fun onAdLoaded() { events += "loaded" }
            override fun onAdFailedToLoad(error: AdResponse) { events += "failed ${error.code()}" }
            override fun onAdClicked() { events += "clicked" }
        })

        banner.loadAd(AdRequest.Builder().build())
        // Idling the main looper runs what the load posted, so the ad frame is attached and loaded
        // is heard before the click.
        shadowOf(Looper.getMainLooper()).idle()
        banner.getChildAt(0).performClick()

        // the ad frame came from the ad manager that AdViewController had the ad service make
        assertTrue(stacks.single().containsAll(listOf("app.ads.AdViewController.loadAd", "ads.bridge.DispatchRunnable.run")))
        assertEquals(listOf("loaded", "clicked"), events)
        // banner.client must hold the unit id and size given to the banner before loadAd.
        assertEquals("banner-unit", banner.client.adUnitId)
        assertEquals(AdSize.BANNER.width, banner.client.adSize.width)
        banner.client.destroy()
    }
}
