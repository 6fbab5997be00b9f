/*
 * Wraps one ad object of type T for an ad unit and turns paid-event payloads into revenue
 * reporting. Assigning a non-null ad builds a Snip record stamped with the current time and the
 * unit id found at the current adIndex. reportPaidEvent later fills the payment fields of that
 * same record and passes it to MouseManager. Each payment also feeds two per-day totals kept in
 * ClickPolicy.sharedPrefs: a small accumulator that is flushed to Firebase at a threshold, and a
 * running daily sum checked against fixed milestones. Set adIndex before assigning ad so that the
 * record carries the matching unit id.
 */
package app.ads3

import ads.bridge.AdPayload
import ads.instance.AdInstance
import android.os.Bundle
import androidx.core.content.edit
import app.db2.MouseManager
import app.db2.TimeFormatter
import com.lorvarel.fast.CatApplication
import com.lorvarel.fast.mouse.Snip
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import util.StringDecoder
import java.math.BigDecimal
import java.util.Currency

/**
 * Generic holder for any ad type [T].
 * Handles revenue tracking, milestones, and event reporting.
 */
class AdHolder<T>(private val adUnitId: String) {
    /**
     * Only a non-null value rebuilds adInfo; assigning null keeps the previous record, so a later
     * paid event is still reported against the last loaded ad.
     */
    var ad: T? = null
        set(value) {
            if (value != null) {
                this.adInfo = Snip().apply {
                    leonardo = when (value) {
                        is AdInstance -> StringDecoder.decode("", "")
                        is NativeAd -> StringDecoder.decode("", "")
                        else -> StringDecoder.decode("", "")
                    }
                    chad = StringDecoder.decode("", "")
                    swarthy = StringDecoder.decode("", "")
                    farce = getUnitIdFor(adUnitId)
                    revisal = TimeFormatter.currentTime()
                    sargent = adUnitId
                }
            }
            field = value
        }
    var adIndex = 0
    private var adInfo: Snip? = null

    /**
     * Adds small payments to a total under the day key plus a suffix, and sends one Firebase event
     * once the sum reaches 0.01 USD, then starts again from zero. For example, a stored 0.006 plus
     * 0.005 gives 0.011, which is logged and reset to zero, while 0.004 plus 0.003 is only stored.
     */
    private fun addDailyRevenue(amountUsd: Double) {
        val key = ClickPolicy.todayKey()
        val storage = ClickPolicy.sharedPrefs
        val dailyKey = key + "01"

        // The values are stored as Float, so the running sum loses precision past about seven
        // significant digits.
        val total = storage.getFloat(dailyKey, 0f) + amountUsd

        if (total < 0.01) {
            storage.edit { putFloat(dailyKey, total.toFloat()) }
        } else {
            storage.edit { putFloat(dailyKey, 0f) }
            Firebase.analytics.logEvent(
                StringDecoder.decode("", ""),
                Bundle().apply {
                    putDouble(StringDecoder.decode("", ""), total)
                    putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
            )
        }
    }

    /**
     * Keeps the full daily total under the day key and logs one event for each milestone that this
     * payment crosses. With 0.07 stored and 0.05 paid, the total becomes 0.12 and crosses 0.08 and
     * 0.1, so two events are sent; a milestone passed earlier that day is not logged again.
     */
    private fun trackRevenueMilestones(amountUsd: Double) {
        val key = ClickPolicy.todayKey()
        val storage = ClickPolicy.sharedPrefs
        val oldRevenue = storage.getFloat(key, 0f).toDouble()
        val newRevenue = amountUsd + oldRevenue
        storage.edit { putFloat(key, newRevenue.toFloat()) }

        REVENUE_MILESTONES.forEachIndexed { index, t ->
            if (oldRevenue < t && newRevenue >= t) {
                // The event name depends on the milestone's position in REVENUE_MILESTONES, not on
                // its value.
                val eventName = when (index) {
                    0 -> StringDecoder.decode("", "")
                    1 -> StringDecoder.decode("", "")
                    2 -> StringDecoder.decode("", "")
                    3 -> StringDecoder.decode("", "")
                    4 -> StringDecoder.decode("", "")
                    else -> StringDecoder.decode("", "")
                }
                Firebase.analytics.logEvent(
                    eventName,
                    Bundle().apply {
                        putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        putDouble(StringDecoder.decode("", ""), t)
                    }
                )
            }
        }
    }

    /**
     * Call this from the onPaidEventListener of your ad network.
     */
    fun reportPaidEvent(adValue: AdPayload) {
        // Micros are millionths of the currency unit, so 250000 micros gives 0.25.
        val amountUsd = adValue.valueMicros() / 1000000.0

        addDailyRevenue(amountUsd)
        trackRevenueMilestones(amountUsd)

        // Firebase Analytics
        Firebase.analytics.logEvent(
            StringDecoder.decode("", ""),
            Bundle().apply {
                putDouble(StringDecoder.decode("", ""), amountUsd)
                putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                putInt(StringDecoder.decode("", ""), adValue.precisionType())
            }
        )

        // Facebook Analytics
        AppEventsLogger.newLogger(CatApplication.instance).run {
            logPurchase(
                BigDecimal(amountUsd),
                Currency.getInstance(StringDecoder.decode("", ""))
            )
            logEvent(
                StringDecoder.decode("", ""),
                Bundle().apply {
                    putDouble(StringDecoder.decode("", ""), amountUsd)
                    putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
            )
        }

        // adInfo stays null until an ad has been assigned; in that case these fields are skipped
        // and sendSnip receives null.
        adInfo?.apply {
            snark = adValue.currencyCode()
            rural = adValue.valueMicros()
            besmirch = TimeFormatter.currentTime()
            gone = adValue.precisionType().toString()
        }
        MouseManager.sendSnip(adInfo)
    }

    /**
     * The cooldown is in seconds. A value of -1 blocks loading for good, and a missing entry means
     * 0, which never blocks. With a 30 s cooldown and a load 10 s ago, 10000 ms is less than 30000
     * ms, so the call returns true.
     */
    fun isCoolingDown(lastLoadTime: Long): Boolean {
        val timeout = ClickPolicy.cooldowns.get(adUnitId) ?: 0
        if (timeout == -1) return true
        return System.currentTimeMillis() - lastLoadTime < timeout * 1000
    }

    /**
     * Retrieves the ad unit ID for a given placement at the current [adIndex].
     */
    fun getUnitIdFor(placement: String): String {
        // An unknown placement, or an adIndex past the end of its list, gives an empty string,
        // which the slots treat as the end of the unit-id list.
        val parts = ClickPolicy.unitIds.get(placement) ?: return ""
        return parts.getOrNull(adIndex) ?: ""
    }

    // Currently a no-op.
    fun recordShown(status: String) {
    }

    companion object {
        /**
         * Thresholds in USD that are compared with the daily total; their order sets the event
         * name for each one.
         */
        private val REVENUE_MILESTONES = listOf(0.25, 0.18, 0.1, 0.08, 0.05)
    }
}
