/*
 * Holds one shared ad object per placement, created when this object is first accessed. The
 * AdManager fields are fixed, while the two AdSlot fields can be reassigned by callers.
 */
package app.ads3

import util.StringDecoder

object AdRegistry {

    val splashAd = AdManager(StringDecoder.decode("", ""))

    var activeLoader: AdSlot = BannerAdSlot(StringDecoder.decode("", ""))

    val connectAd = AdManager(StringDecoder.decode("", ""))

    val locationAd = AdManager(StringDecoder.decode("", ""))

    var fallbackLoader: AdSlot = BannerAdSlot(StringDecoder.decode("", ""))

    val rewardAd = AdManager(StringDecoder.decode("", ""))

    val backupAd = AdManager(StringDecoder.decode("", ""))
}
