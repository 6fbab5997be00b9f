/*
 * Pairs each proxy with a forwarder or an anonymous stub, calls through the proxy and records what
 * arrives on the stub side. The listener calls all write into one events list whose order is
 * checked once. After that, values are read back through AdInfoProxy and VideoControllerProxy.
 */
package app.ads

import ads.bridge.AdListener
import ads.bridge.AdResponse
import ads.bridge.ListenerHolder
import android.os.Bundle
import com.google.android.gms.internal.ads.es
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A call through each proxy crosses the binder to its stub's implementation and brings the reply back. */
@RunWith(RobolectricTestRunner::class)
class BinderTest {
    @Test
    fun eachProxysCallReachesItsStubWithItsArgumentsAndBringsTheReplyBack() {
        val events = mutableListOf<String>()
        val adEvents = AdListenerProxy(AdListenerForwarder(object : AdListener() {
            override fun onAdLoaded() {
                events += "loaded"
            }
            override fun onAdFailedToLoad(error: AdResponse) {
                events += "failed ${error.code()} ${error.message()}"
            }
        }))
        adEvents.onAdLoaded()
        // A parcel with code 3 and a message reaches onAdFailedToLoad with both, while
        // onAdFailed(2) carries only a code, so the expected message is null.
        adEvents.onAdRequest(AdResponseParcel(3, "no fill", "domain", null, null))
        adEvents.onAdFailed(2)
        VideoLifecycleListenerProxy(VideoLifecycleForwarder(object : ListenerHolder.Listener() {
            override fun onVideoMuteChanged(isMuted: Boolean) {
                events += "muted $isMuted"
            }
        })).onVideoMute(true)
        // The expected text takes precision 2, USD and 5 from the last three AdPayloadParcel
        // arguments; the first argument is not part of it.
        PaidEventListenerProxy(PaidEventForwarder { events += "paid ${it.precisionType()} ${it.currencyCode()} ${it.valueMicros()}" })
            .onPaidEvent(AdPayloadParcel(1, 2, "USD", 5L))
        AdClickListenerProxy(AdClickForwarder { events += "clicked" }).onAdClicked()
        AppEventCallbackProxy(es { name, data -> events += "app event $name $data" }).onAppEvent("reward", "1")

        assertEquals(listOf("loaded", "failed 3 no fill", "failed 2 null", "muted true", "paid 2 USD 5", "clicked", "app event reward 1"), events)

        val info = AdInfoProxy(object : AdInfoStub() {
            override fun getName() = "adapter"
            override fun getTag() = "tag"
            override fun getItems() = emptyList<Any>()
            override fun getResponse(): app.ads.AdapterResponseParcel? = null
            override fun getExtras() = Bundle().apply { putString("k", "v") }
        })
        // Only name and extras are read back; the other stub overrides are not used by this test.
        assertEquals("adapter", info.name)
        assertEquals("v", info.extras.getString("k"))

        val video = VideoControllerProxy(object : VideoControllerStub() {
            override fun getVolume() = 0.5f
            override fun getDuration() = 30f
            override fun getAspectRatio() = 1.5f
            override fun getPlaybackState() = 1
            override fun getVideoLifecycleListener(): VideoLifecycleListener? = null
            override fun isClickToExpandEnabled() = false
            override fun isCustomControlsEnabled() = false
            override fun isMuted() = false
            override fun pause() {}
            override fun play() {}
            override fun setMuted(muted: Boolean) {}
            override fun setVideoLifecycleListener(listener: VideoLifecycleListener?) {}
            override fun stop() {}
        })
        // playbackState is an Int, so it is turned into a Float to share one list with the other
        // three values, and the stub's 1 is expected as 1f.
        assertEquals(listOf(0.5f, 30f, 1.5f, 1f), listOf(video.volume, video.duration, video.aspectRatio, video.playbackState.toFloat()))
    }
}
