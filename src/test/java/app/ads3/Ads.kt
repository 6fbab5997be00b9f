package app.ads3

import ads.instance.AdInstance
import ads.manager.AdService
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * What the ad tests share. With the hidden strings every slot's id and every unit-id key is "", so one
 * unit-id entry gives all the slots their unit ids.
 */
object Ads {
    /** The slots start empty, with [units] as their unit ids and no cool-down; the ad service fills each load, earning nothing. */
    fun reset(vararg units: String) {
        end()
        ClickPolicy.unitIds[""] = arrayOf(*units)
        startDay()
    }

    /** Back to the start's state (Robolectric keeps statics, and the preferences, from one test to the next). */
    fun end() {
        ClickPolicy.unitIds[""] = arrayOf("")
        ClickPolicy.cooldowns[""] = 0
        ClickPolicy.cachePrefs.edit().clear().commit()
        ClickPolicy.sharedPrefs.edit().clear().commit()
        AdService.failNextLoads = 0
        AdService.paidValueMicros = 0L
        listOf(AdRegistry.splashAd, AdRegistry.connectAd, AdRegistry.locationAd,
            AdRegistry.rewardAd, AdRegistry.backupAd).forEach { manager ->
            field("adHolder").set(manager, AdHolder<AdInstance>(manager.unitId))
            field("loading").set(manager, false)
        }
        AdRegistry.activeLoader = BannerAdSlot("")
        AdRegistry.fallbackLoader = BannerAdSlot("")
    }

    /**
     * Today's counters start as a stored empty object. ClickPolicy's own start for a day with no entry is a hidden
     * (empty) text that JSONObject rejects, so from it nothing is counted (ClickPolicyTest); and with the hidden
     * names the app's user id sits under the same key of the same preferences.
     */
    fun startDay() = ClickPolicy.cachePrefs.edit().putString(ClickPolicy.todayKey(), "{}").commit()

    private fun field(name: String) = AdManager::class.java.getDeclaredField(name).apply { isAccessible = true }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
