package com.lorvarel.fast.mouse

import android.os.Build

import androidx.annotation.Keep

import app.db2.TimeFormatter

@Keep
class Malraux(
    val musk: String = Build.MODEL,
    val demijohn: Long
) {
    companion object {
        var adid: String? = null
    }

    var krypton: String? = null
    val quantum: String = TimeFormatter.getUserId()
    val tune: String = TimeFormatter.getUserId()
    val ripoff: String? = adid
}
