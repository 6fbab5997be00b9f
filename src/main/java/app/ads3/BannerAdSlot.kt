/*
 * Loads and shows a banner for one placement by walking through a list of unit ids. Each failure
 * retries with the next index until no id remains, and a success keeps the view in adHolder until
 * show moves it into a container. The listener reads isLoading, loadStartTime and the callbacks
 * later, so only one load chain runs at a time. Showing clears the held ad, counts an impression
 * in ClickPolicy and forwards paid events to AdHolder.
 */
package app.ads3

import ads.bridge.AdListener
import ads.bridge.AdPayload
import ads.bridge.AdResponse
import ads.bridge.AdSize
import ads.manager.AdRequest
import ads.manager.AdView
import android.view.View
import android.view.ViewGroup
import app.db2.MouseManager
import com.lorvarel.fast.CatApplication
import util.StringDecoder

class BannerAdSlot(val placement: String) : AdSlot(placement) {

    private val adHolder = AdHolder<AdView>(placement)
    private var isLoading = false
    var loadCallback: (() -> Unit)? = null
        private set
    var showCallback: (() -> Unit)? = null
        private set
    var loadStartTime: Long = 0L
        private set

    // --- Core API ---

    override fun load(force: Boolean, startIndex: Int, callback: (() -> Unit)?) {
        // Only a new request (index 0) replaces the callback and applies the in-progress and
        // cooldown checks; retries from the failure handler skip both. A call made while loading
        // only swaps the callback, so the running chain reports to the newest caller.
        if (startIndex == 0) {
            loadCallback = callback
            if (isLoading) return
            if (adHolder.isCoolingDown(loadStartTime)) {
                loadCallback?.invoke()
                return
            }
        }

        // This must be set before getUnitIdFor, which reads adIndex.
        adHolder.adIndex = startIndex

        // Ends the chain without a request when this index has no unit id, an ad is already held,
        // or the placement's cap has been reached; the callback still runs.
        if (adHolder.getUnitIdFor(placement).isEmpty() || adHolder.ad != null || ClickPolicy.isCapReached(placement)) {
            isLoading = false
            loadCallback?.invoke()
            return
        }

        isLoading = true
        // Also serves as the base for the next cooldown check and for the elapsed time in the
        // result events.
        loadStartTime = System.currentTimeMillis()
        MouseManager.sendEvent(
            StringDecoder.decode("", ""),
            bundle = buildBundle(placement, adHolder.getUnitIdFor(placement), startedAt = null)
        )

        val newAd = AdView(CatApplication.instance)
        newAd.setAdSize(AdSize.BANNER)
        newAd.setAdUnitId(adHolder.getUnitIdFor(placement))
        newAd.setAdListener(object : AdListener() {
            override fun onAdClicked() {
                showCallback?.invoke()
                ClickPolicy.recordClick(placement)
            }

            override fun onAdFailedToLoad(error: AdResponse) {
                // The isLoading check keeps a failure that arrives after the chain has ended from
                // being reported.
                if (isLoading) {
                    MouseManager.sendEvent(
                        StringDecoder.decode("", ""),
                        bundle = buildBundle(placement, adHolder.getUnitIdFor(placement), startedAt = loadStartTime, extra = error.code().toString())
                    )
                }
                val errorInfo = "$placement*${adHolder.adIndex}**${error.message()}"
                adHolder.recordShown(errorInfo)

                // If the current index still has an id, the next index is tried, and load ends the
                // chain once it reaches an index with none.
                if (adHolder.getUnitIdFor(placement).isEmpty()) {
                    isLoading = false
                    loadCallback?.invoke()
                } else {
                    this@BannerAdSlot.load(startIndex = adHolder.adIndex + 1)
                }
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                if (isLoading) {
                    MouseManager.sendEvent(
                        StringDecoder.decode("", ""),
                        bundle = buildBundle(placement, adHolder.getUnitIdFor(placement), startedAt = loadStartTime)
                    )
                }
                isLoading = false
                // Assigning the ad builds AdHolder's revenue record using the current adIndex.
                adHolder.ad = newAd
                adHolder.recordShown("$placement*$newAd")
                loadCallback?.invoke()
            }
        })
        newAd.loadAd(AdRequest.Builder().build())
        adHolder.recordShown("$placement*${adHolder.adIndex}")
    }

    override fun show(container: ViewGroup, adCallback: (() -> Unit)?) {
        showCallback = adCallback
        // With no loaded ad nothing is shown, but the click callback has already been replaced.
        val readyAd = adHolder.ad ?: return

        readyAd.setOnPaidEventListener { onPaidEvent(it) }
        container.removeAllViews()
        container.setVisibility(View.VISIBLE)
        container.addView(readyAd)

        adHolder.recordShown("$placement***$readyAd")

        // Clearing the holder makes isLoaded false so the next load can request a new banner; the
        // shown view keeps its paid-event listener.
        adHolder.ad = null
        ClickPolicy.incrementCount(placement)
    }

    override fun isLoaded(): Boolean = adHolder.ad != null

    // --- Private Helpers ---

    private fun onPaidEvent(payload: AdPayload) {
        adHolder.reportPaidEvent(payload)
    }
}
