package app.ads3

import android.app.Activity
import app.db2.MouseManager
import ads.bridge.AdPayload
import ads.bridge.AdResponse
import com.lorvarel.fast.CatApplication
import ads.instance.AdInstance
import ads.bridge.AdLoadCallback
import util.StringDecoder

class AdManager(val unitId: String) {

    private val store = AdHolder<AdInstance>(unitId)
    var resultCallback: ((Boolean) -> Unit)? = null
        private set
    var rewardCallback: ((Long) -> Unit)? = null
        private set
    private var inProgress = false
    var startTime = 0L
        private set

    val isLoaded: Boolean get() = store.ad != null

    fun load(adIndex: Int = 0, callback: ((Boolean) -> Unit)? = null) {
        if (adIndex == 0) {
            resultCallback = callback
            if (inProgress) return
            if (store.isCoolingDown(startTime)) {
                resultCallback?.invoke(false); return
            }
        }
        store.adIndex = adIndex
        if (store.getUnitIdFor(unitId).isEmpty() || store.ad != null || ClickPolicy.isEligible(unitId)) {
            inProgress = false; resultCallback?.invoke(false); return
        }

        inProgress = true; startTime = System.currentTimeMillis()
        val bundle = AdSlot.buildBundle(unitId, store.getUnitIdFor(unitId), null)
        MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = bundle)

        val bridgeRequest = ads.manager.AdRequest.Builder().build()
        AdInstance.a(CatApplication.instance, store.getUnitIdFor(unitId), bridgeRequest, object : AdLoadCallback<AdInstance>() {
            override fun onRequest(response: AdResponse) {
                val bundle = AdSlot.buildBundle(unitId, store.getUnitIdFor(unitId), startTime, response.code().toString())
                MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = bundle)
                store.recordShown(unitId + "*" + store.adIndex + "**" + response.message())
                if (store.getUnitIdFor(unitId).isEmpty()) {
                    inProgress = false; resultCallback?.invoke(false)
                } else {
                    load(adIndex = store.adIndex + 1)
                }
            }
            override fun onLoaded(ad: AdInstance) {
                val bundle = AdSlot.buildBundle(unitId, store.getUnitIdFor(unitId), startTime)
                MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = bundle)
                store.ad = ad; store.recordShown(unitId + "*" + ad)
                inProgress = false; resultCallback?.invoke(true)
            }
        })
        store.recordShown(unitId + "*" + store.adIndex)
    }

    fun show(activity: Activity, callback: ((Long) -> Unit)?) {
        rewardCallback = callback
        if (store.ad == null) {
            if (inProgress) { rewardCallback?.invoke(1) }
            else if (ClickPolicy.isEligible(unitId)) { rewardCallback?.invoke(2) }
            else if ((ClickPolicy.typeMap[unitId] as Array<*>?)?.isEmpty() != false) { rewardCallback?.invoke(3) }
            else if (store.adIndex != 0) { rewardCallback?.invoke(0) }
            else { rewardCallback?.invoke(4) }
            return
        }
        store.ad?.d { forwardResult(it) }
        store.ad?.b(object : c4.l_2() {
            override fun b() { ClickPolicy.setEnabled(false); rewardCallback?.invoke(8166L) }
            override fun c(error: ads.bridge.AdError) { ClickPolicy.setEnabled(false); rewardCallback?.invoke(8166L) }
            override fun a() { ClickPolicy.recordClick(unitId) }
            override fun e() { ClickPolicy.setEnabled(true) }
        })
        store.ad?.e(activity)
        store.recordShown(unitId + "***" + store.ad)
        ClickPolicy.incrementCount(unitId); store.ad = null
    }

    private fun forwardResult(payload: AdPayload) { store.reportPaidEvent(payload) }
}
