package com.lorvarel.fast.mob

import android.os.Bundle

import androidx.annotation.Keep

import com.lorvarel.fast.CatApplication

import com.google.gson.Gson

import com.google.gson.reflect.TypeToken

import app.ads3.ClickPolicy

import app.db2.MouseManager

import util.StringDecoder

import com.google.firebase.ktx.Firebase

import com.google.firebase.remoteconfig.ktx.remoteConfig

object MobTT {
    private var cachedConfig: String = ""
    private var liveConfig: String = ""
    private var mode: Int = 0
    private var startTime: Long = System.currentTimeMillis()
    private var keyword: String = ""

    val configCallback: (Boolean) -> Unit = ConfigLoader

    fun setMode(flag: Int) {
        mode = flag
        reportEvents()
    }

    fun setKeyword(kw: String) {
        keyword = kw
        reportEvents()
    }

    private fun storeCachedConfig(cfg: String) {
        cachedConfig = cfg
        reportEvents()
    }

    private fun storeLiveConfig(cfg: String) {
        liveConfig = cfg
        reportEvents()
    }

    private fun reportEvents() {
        if (keyword.isEmpty()) return

        var cfgTag = StringDecoder.decode("", "")
        val cfg: String

        if (liveConfig.isNotEmpty()) {
            cfgTag = StringDecoder.decode("", "")
            cfg = liveConfig
        } else if (cachedConfig.isNotEmpty()) {
            cfg = cachedConfig
        } else {
            return
        }

        try {
            val rules: Array<ReferrerRule> = Gson().fromJson(cfg, RuleListToken().type)

            // a rule matches when every nicemi term is in the keyword and no omimi term is
            var matched = false
            for (rule in rules) {
                val niceMatch = rule.nicemi?.all { rp -> keyword.contains(rp) } ?: false
                if (!niceMatch) continue

                val omitMatch = rule.omimi?.any { rp -> keyword.contains(rp) } ?: false
                matched = !omitMatch
                if (matched) {
                    val params = buildBundle()
                    params.putString(StringDecoder.decode("", ""), rule.comef ?: "")
                    MouseManager.sendEvent(cfgTag, bundle = params)
                    break
                }
            }

            if (matched == CatApplication.privacyAccepted) {
                CatApplication.applyPrivacyChoice(!matched)
            }

            if (!matched) {
                val params = buildBundle()
                params.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                MouseManager.sendEvent(cfgTag, bundle = params)
            }
        } catch (e: Exception) { }

        if (liveConfig.isNotEmpty()) {
            if (mode != 0) {
                if (mode == 1 && !CatApplication.privacyAccepted) {
                    MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = buildBundle())
                } else if (mode == -1 || CatApplication.privacyAccepted) {
                    MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = buildBundle())
                }
            }
        }
    }

    fun buildBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode("", ""), (System.currentTimeMillis() - startTime).toString())
        return bundle
    }

    fun resetStartTime(application: CatApplication) {
        startTime = System.currentTimeMillis()
    }

    @Keep
    class ReferrerRule {
        var nicemi: Array<String>? = emptyArray()
        var omimi: Array<String>? = emptyArray()
        var comef: String? = ""
    }

    private class RuleListToken : TypeToken<Array<ReferrerRule>>()

    private object ConfigLoader : (Boolean) -> Unit {
        override fun invoke(isCached: Boolean) {
            try {
                val config = Firebase.remoteConfig
                val saved = config.getString(StringDecoder.decode("", "")).let {
                    if (it.isEmpty()) StringDecoder.decode("", "") else it
                }
                val decrypted = ClickPolicy.decrypt(saved)
                if (isCached) {
                    MobTT.storeCachedConfig(decrypted)
                } else {
                    MobTT.storeLiveConfig(decrypted)
                }
            } catch (e: Exception) { }
        }
    }
}
