/*
 * Loads and shows one full-screen ad for a unit, stepping through ad indexes when a load fails.
 * load keeps the caller's callback only on the first attempt (index 0), sends tracking events
 * through MouseManager, and on failure calls itself with the next index. A successful load keeps
 * the ad in adHolder. show reports a numeric status when no ad is held; otherwise it attaches paid
 * and full-screen callbacks, shows the ad and clears the holder, so each loaded ad is shown at
 * most once.
 */
package app.ads3

import android.app.Activity
import app.db2.MouseManager
import ads.bridge.AdPayload
import ads.bridge.AdResponse
import com.lorvarel.fast.CatApplication
import ads.instance.AdInstance
import ads.bridge.AdLoadCallback
import c4.FullScreenContentCallback
import util.StringDecoder

class AdManager(val unitId: String) {

    private val adHolder = AdHolder<AdInstance>(unitId)
    var loadCallback: ((Boolean) -> Unit)? = null
        private set
    var showCallback: ((Long) -> Unit)? = null
        private set
    private var loading = false
    var startTime = 0L
        private set

    val isLoaded: Boolean get() = adHolder.ad != null

    fun load(adIndex: Int = 0, callback: ((Boolean) -> Unit)? = null) {
        // Only index 0 counts as a new caller request; retries from onAdFailedToLoad keep the
        // original loadCallback and skip the in-progress and cooldown checks.
        if (adIndex == 0) {
            loadCallback = callback
            if (loading) return
            if (adHolder.isCoolingDown(startTime)) {
                loadCallback?.invoke(false); return
            }
        }
        adHolder.adIndex = adIndex
        // Stops when the index has no unit id (empty string), an ad is already held, or the click
        // cap is reached; loading is reset so a later call is not blocked.
        if (adHolder.getUnitIdFor(unitId).isEmpty() || adHolder.ad != null || ClickPolicy.isCapReached(unitId)) {
            loading = false; loadCallback?.invoke(false); return
        }

        loading = true; startTime = System.currentTimeMillis()
        val bundle = AdSlot.buildBundle(unitId, adHolder.getUnitIdFor(unitId), null)
        MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = bundle)

        val bridgeRequest = ads.manager.AdRequest.Builder().build()
        AdInstance.load(CatApplication.instance, adHolder.getUnitIdFor(unitId), bridgeRequest, object : AdLoadCallback<AdInstance>() {
            override fun onAdFailedToLoad(error: AdResponse) {
                val bundle = AdSlot.buildBundle(unitId, adHolder.getUnitIdFor(unitId), startTime, error.code().toString())
                MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = bundle)
                adHolder.recordShown(unitId + "*" + adHolder.adIndex + "**" + error.message())
                if (adHolder.getUnitIdFor(unitId).isEmpty()) {
                    loading = false; loadCallback?.invoke(false)
                } else {
                    // For example, a failure at index 0 retries with index 1, and the chain ends
                    // when the guard at the top of load finds an empty unit id for the new index.
                    load(adIndex = adHolder.adIndex + 1)
                }
            }
            override fun onAdLoaded(ad: AdInstance) {
                val bundle = AdSlot.buildBundle(unitId, adHolder.getUnitIdFor(unitId), startTime)
                MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = bundle)
                adHolder.ad = ad; adHolder.recordShown(unitId + "*" + ad)
                loading = false; loadCallback?.invoke(true)
            }
        })
        adHolder.recordShown(unitId + "*" + adHolder.adIndex)
    }

    fun show(activity: Activity, callback: ((Long) -> Unit)?) {
        showCallback = callback
        if (adHolder.ad == null) {
            // Status codes: 1 still loading, 2 cap reached, 3 no unit ids configured, 0 an index
            // past 0 was tried, 4 otherwise.
            if (loading) { showCallback?.invoke(1) }
            else if (ClickPolicy.isCapReached(unitId)) { showCallback?.invoke(2) }
            else if (ClickPolicy.unitIds[unitId]?.isEmpty() != false) { showCallback?.invoke(3) }
            else if (adHolder.adIndex != 0) { showCallback?.invoke(0) }
            else { showCallback?.invoke(4) }
            return
        }
        adHolder.ad?.setOnPaidEventListener { reportPaidEvent(it) }
        adHolder.ad?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            // Dismissal and show failure both clear the showing flag and report the same value to
            // the caller.
            override fun onAdDismissedFullScreenContent() { ClickPolicy.setAdShowing(false); showCallback?.invoke(8166L) }
            override fun onAdFailedToShowFullScreenContent(error: ads.bridge.AdError) { ClickPolicy.setAdShowing(false); showCallback?.invoke(8166L) }
            override fun onAdClicked() { ClickPolicy.recordClick(unitId) }
            override fun onAdShowedFullScreenContent() { ClickPolicy.setAdShowing(true) }
        })
        adHolder.ad?.show(activity)
        adHolder.recordShown(unitId + "***" + adHolder.ad)
        // Clearing the held ad right after show makes isLoaded false, so the next show needs a
        // fresh load.
        ClickPolicy.incrementCount(unitId); adHolder.ad = null
    }

    private fun reportPaidEvent(payload: AdPayload) { adHolder.reportPaidEvent(payload) }
}
