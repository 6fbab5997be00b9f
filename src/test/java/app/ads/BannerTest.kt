package app.ads

import ads.bridge.AdListener
import ads.bridge.AdResponse
import ads.bridge.AdSize
import android.os.Looper
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** AdViewController, the banner engine, with no ad service on the device: its load falls back and fails to the listener. */
@RunWith(RobolectricTestRunner::class)
class BannerTest {
    @Test
    fun loadWithNoAdServiceReachesTheListenersFailureAndTheBannerStillPausesResumesAndIsDestroyed() {
        val banner = AdViewController(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        banner.setAdUnitId("banner-unit")
        banner.setAdSizes(AdSize.BANNER)
        val failures = mutableListOf<AdResponse>()
        banner.setFullScreenListener(object : AdListener() {
            override fun onAdFailedToLoad(error: AdResponse) {
                failures += error
            }
        })
        banner.setAppEventListener { _, _ -> }
        banner.setPaidEventListener { }

        banner.loadAd(AdRequestConfig(AdRequestBuilder(), null))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, failures.single().code())
        assertEquals("banner-unit", banner.adUnitId)
        assertSame(AdSize.BANNER, banner.adSize)
        banner.pause()
        banner.resume()
        banner.destroy()
        assertEquals(1, failures.size)
    }
}
