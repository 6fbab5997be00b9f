/*
 * Defines the load, show and isLoaded contract for an ad slot, and provides shared helpers that
 * build analytics bundles and fall back to AdRegistry.backupAd when a primary ad result needs it.
 */
package app.ads3

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import app.db2.MouseManager
import com.lorvarel.fast.CatApplication
import util.StringDecoder

abstract class AdSlot(val slotId: String) {
    companion object {
        /**
         * The elapsed time is added only when startedAt is given, measured in milliseconds since
         * that time; extra is added only when it is not null.
         */
        fun buildBundle(placement: String, unitId: String, startedAt: Long?, extra: String? = null): Bundle {
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode("", ""), placement)
            bundle.putString(StringDecoder.decode("", ""), unitId)
            if (startedAt != null) {
                bundle.putString(StringDecoder.decode("", ""), (System.currentTimeMillis() - startedAt).toString())
            }
            if (extra != null) {
                bundle.putString(StringDecoder.decode("", ""), extra)
            }
            return bundle
        }

        /**
         * The path depends on resultCode. Above 166, the callback runs at once and no event is
         * sent. For 2 or 3, the callback runs and one event is sent without showing the backup.
         * Any other code shows the backup ad and runs the callback when that finishes.
         */
        fun showBackupAd(activity: Activity, adManager: AdManager, resultCode: Long, callback: () -> Unit) {
            if (resultCode > 166L) {
                callback()
                return
            }
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode("", ""), adManager.unitId)
            bundle.putString(StringDecoder.decode("", ""), resultCode.toString())
            if (resultCode == 2L || resultCode == 3L) {
                callback()
                MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = bundle)
                return
            }
            // A backup result of 166 or less is added to the original bundle; above 166, a new
            // bundle holding only the unit id is sent.
            AdRegistry.backupAd.show(activity) { backupResult: Long ->
                callback()
                if (backupResult > 166L) {
                    val b = Bundle()
                    b.putString(StringDecoder.decode("", ""), adManager.unitId)
                    MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = b)
                } else {
                    bundle.putString(StringDecoder.decode("", ""), backupResult.toString())
                    MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = bundle)
                }
            }
            // Starts up to three backup loads, one after another, each from the previous load's
            // callback. Each one is skipped once ads are disabled, and the load result is ignored.
            if (CatApplication.isAdsEnabled) {
                AdRegistry.backupAd.load(0) { _: Boolean ->
                    if (CatApplication.isAdsEnabled) {
                        AdRegistry.backupAd.load(0) { _: Boolean ->
                            if (CatApplication.isAdsEnabled) AdRegistry.backupAd.load(0, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * startIndex picks the position in the placement's unit-id list; 0 begins a new request.
     */
    abstract fun load(force: Boolean = false, startIndex: Int = 0, callback: (() -> Unit)? = null)
    abstract fun show(container: ViewGroup, adCallback: (() -> Unit)?)
    abstract fun isLoaded(): Boolean
}
