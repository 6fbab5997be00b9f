/*
 * Loads and shows one native ad for a slot, moving to the next unit id from AdHolder each time a
 * request fails. load saves the caller's callback and skips the request while one is in flight or
 * cooling down. It then builds an AdLoader whose loaded listener stores the ad and whose failure
 * handler retries at the next index. show inflates one of two layouts, binds the ad's assets, and
 * then drops the held ad, so each loaded ad is shown only once. Request, success and failure
 * events are sent through MouseManager.
 */
package app.ads3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.databinding.NativeAdBinding
import app.databinding.TemplateAdBinding
import app.db2.MouseManager

import ads.bridge.AdListener
import ads.bridge.AdLoader
import ads.manager.AdRequest
import ads.bridge.AdResponse

import com.lorvarel.fast.CatApplication
import com.lorvarel.fast.R
import com.google.android.gms.ads.nativead.NativeAd

import util.StringDecoder

class NativeAdLoader(val adUnitId: String) : AdSlot(adUnitId) {

    private val adHolder = AdHolder<NativeAd>(adUnitId)
    /**
     * Set when a request starts. It is cleared by the loaded listener, or when a retry finds no
     * unit id.
     */
    private var loading = false

    var requestTime: Long = 0L
        private set

    var loadCallback: (() -> Unit)? = null
        private set
    var renderCallback: (() -> Unit)? = null
        private set

    override fun load(force: Boolean, startIndex: Int, callback: (() -> Unit)?) {
        // Only a plain call (index 0, not forced) replaces the callback and applies the in-flight
        // and cooldown checks. Retries from the failure handler pass a higher index, so they skip
        // both checks and keep the original callback.
        val firstAttempt = startIndex == 0 && !force
        if (firstAttempt) {
            loadCallback = callback
            if (loading) return
            // During cooldown the callback fires at once and no request is made.
            if (adHolder.isCoolingDown(requestTime)) {
                loadCallback?.invoke()
                return
            }
        }
        // A forced call drops any held ad, so the null check below lets a new request through.
        if (force) adHolder.ad = null
        adHolder.adIndex = startIndex
        // A request is made only when the current index has a unit id, no ad is held and the click
        // cap has not been reached. Otherwise the callback fires immediately.
        if (adHolder.getUnitIdFor(adUnitId).isNotEmpty() && adHolder.ad == null && !ClickPolicy.isCapReached(adUnitId)) {
            loading = true
            requestTime = System.currentTimeMillis()
            AdSlot.buildBundle(adUnitId, adHolder.getUnitIdFor(adUnitId), null).let {
                MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = it)
            }

            val adLoader = AdLoader.Builder(CatApplication.instance, adHolder.getUnitIdFor(adUnitId))
                    .forNativeAd(nativeAdLoadedListener)
                    .withAdListener(object : AdListener() {
                        override fun onAdClicked() {
                            renderCallback?.invoke()
                            ClickPolicy.recordClick(adUnitId)
                        }

                        override fun onAdFailedToLoad(error: AdResponse) {
                            AdSlot.buildBundle(adUnitId, adHolder.getUnitIdFor(adUnitId), requestTime, error.code().toString()).let {
                                MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = it)
                            }
                            adHolder.recordShown("$adUnitId*${adHolder.adIndex}**${error.message()}")
                            if (adHolder.getUnitIdFor(adUnitId).isEmpty()) {
                                loading = false
                                loadCallback?.invoke()
                            } else {
                                // Example: a failure at index 0 calls load(startIndex = 1), which
                                // sets adIndex to 1 and requests that unit id. Once an index
                                // returns an empty id, the else branch of load ends the chain and
                                // fires the callback.
                                load(startIndex = adHolder.adIndex + 1)
                            }
                        }
                    })
                    .build()

            adLoader.loadAd(AdRequest.Builder().build())
            adHolder.recordShown("$adUnitId*${adHolder.adIndex}")
        } else {
            loading = false
            loadCallback?.invoke()
        }
    }

    /**
     * The callback is saved before the null check, so a later click on this slot's ad calls
     * whatever show last received.
     */
    override fun show(container: ViewGroup, callback: (() -> Unit)?) {
        renderCallback = callback
        val nativeAd = adHolder.ad ?: return

        nativeAd.setOnPaidEventListener { adHolder.reportPaidEvent(it) }

        // Clears earlier content, so the container only ever holds the newest ad view.
        container.removeAllViews()
        container.visibility = View.VISIBLE

        // 2 selects the left-aligned layout, 3 the full template
        val adLayout = if (CatApplication.isAdsEnabled) 3 else 2
        // Both branches bind the same assets; only the inflated layout and binding class differ.
        when (adLayout) {
            2 -> {
                val binding = NativeAdBinding.bind(LayoutInflater.from(container.context).inflate(R.layout.mob_native_left, container, false))

                binding.root.apply {
                    // A null media content leaves the media view empty, and a null icon sets a
                    // null drawable.
                    mediaView = binding.mediaView.apply { nativeAd.mediaContent?.let { setMediaContent(it) } }
                    iconView = binding.icon.apply { setImageDrawable(nativeAd.icon?.drawable) }
                    headlineView = binding.headline.apply { text = nativeAd.headline }
                    bodyView = binding.body.apply { text = nativeAd.body }
                    callToActionView = binding.callToAction.apply { text = nativeAd.callToAction }
                }
                // Called after the asset views are assigned, so those views are the ones linked to
                // the ad.
                binding.root.setNativeAd(nativeAd)
                container.addView(binding.root)
            }
            else -> {
                val binding = TemplateAdBinding.bind(LayoutInflater.from(container.context).inflate(R.layout.mob_native, container, false))

                binding.root.apply {
                    mediaView = binding.mediaView.apply { nativeAd.mediaContent?.let { setMediaContent(it) } }
                    iconView = binding.icon.apply { setImageDrawable(nativeAd.icon?.drawable) }
                    headlineView = binding.headline.apply { text = nativeAd.headline }
                    bodyView = binding.body.apply { text = nativeAd.body }
                    callToActionView = binding.callToAction.apply { text = nativeAd.callToAction }
                }
                binding.root.setNativeAd(nativeAd)
                container.addView(binding.root)
            }
        }

        adHolder.recordShown("$adUnitId***$nativeAd")
        // Dropping the ad makes isLoaded false and lets the next load request a fresh one.
        adHolder.ad = null
        ClickPolicy.incrementCount(adUnitId)
    }

    override fun isLoaded(): Boolean {
        return adHolder.ad != null
    }

    /**
     * Runs on a successful load: it clears loading, stores the ad for show, and fires the saved
     * callback.
     */
    private val nativeAdLoadedListener = NativeAd.OnNativeAdLoadedListener { nativeAd ->
        AdSlot.buildBundle(adUnitId, adHolder.getUnitIdFor(adUnitId), requestTime).let {
            MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = it)
        }
        loading = false
        adHolder.ad = nativeAd
        adHolder.recordShown("$adUnitId*$nativeAd")
        loadCallback?.invoke()
    }
}
