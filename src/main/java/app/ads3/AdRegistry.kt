package app.ads3

import util.StringDecoder

object AdRegistry {

    val defaultBanner = AdManager(StringDecoder.decode("", ""))

    var activeLoader: AdSlot = BannerAdSlot(StringDecoder.decode("", ""))

    val interstitialConfig = AdManager(StringDecoder.decode("", ""))

    val nativeConfig = AdManager(StringDecoder.decode("", ""))

    var fallbackLoader: AdSlot = BannerAdSlot(StringDecoder.decode("", ""))

    val rewardConfig = AdManager(StringDecoder.decode("", ""))

    val splashConfig = AdManager(StringDecoder.decode("", ""))
}
