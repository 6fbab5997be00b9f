package com.lorvarel.fast.mouse

import android.content.pm.PackageManager

import android.os.Build

import android.webkit.WebView

import androidx.annotation.Keep

import com.lorvarel.fast.CatApplication

import util.StringDecoder

@Keep
class Jab @Throws(PackageManager.NameNotFoundException::class) constructor() {
    companion object {
        private var boot: String = StringDecoder.decode("", "")

        fun setBootTag(tag: String) {
            boot = tag
        }
    }

    var cogitate: String = ""
    var amoco: String? = ""
    var convair: String? = ""
    var fillip: String = ""
    var stumble: String
    var hi: Long
    var winy: Long
    var coachmen: Long
    var map: Long
    var groom: Long
    var gibbs: Long

    init {
        val id = "" + StringDecoder.decode("", "") + Build.ID
        try {
            cogitate = id

            val ua = WebView(CatApplication.instance).run { settings.userAgentString.also { destroy() } }
            fillip = ua
        } catch (e: Exception) {
            e.printStackTrace()
        }

        stumble = boot
        hi = 6L
        winy = 5L
        coachmen = 4L
        map = 3L
        groom = 2L
        gibbs = 1L

        val info = CatApplication.instance.packageManager.getPackageInfo(CatApplication.instance.packageName, 0)

        groom = info.firstInstallTime
        gibbs = info.lastUpdateTime
    }
}
