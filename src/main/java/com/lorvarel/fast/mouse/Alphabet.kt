package com.lorvarel.fast.mouse

import android.os.Build

import androidx.annotation.Keep

import com.lorvarel.fast.CatApplication

import java.util.TimeZone

import util.StringDecoder

import app.db2.TimeFormatter

@Keep
class Alphabet(
    var abetted: String = CatApplication.instance.packageName,
    val lackey: Int? = TimeZone.getTimeZone(StringDecoder.decode("", "")).rawOffset,
    var grubby: String,
    val gunflint: String
) {
    var scram: String = ""
    var column: String = ""
    val grackle: String = Build.VERSION.RELEASE
    val keenan: String = TimeFormatter.formatDate()
    var beirut: String = ""
    var psych: String = Build.BOARD
    val turnkey: String = StringDecoder.decode("", "")
}
