/*
 * Gathers locale and device details once, when built, and keeps them beside an event name and a
 * Jab set later through setters. The constructor gives a Malraux the creation time and a
 * language_country tag. It gives an Alphabet the country, a fresh random UUID, the app version
 * name, the network operator and the device brand.
 */
package com.lorvarel.fast.mouse

import android.app.Application
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.Keep
import com.lorvarel.fast.CatApplication
import util.StringDecoder
import java.util.Locale
import java.util.UUID

class Mouse {
  @Keep
  private var potatoes: String? = null

  @Keep
  private var malraux: Malraux? = null

  @Keep
  private var alphabet: Alphabet? = null

  @Keep
  private var jab: Jab? = null

  init {
    val currentTimeMillis = System.currentTimeMillis()
    val malraux = Malraux(demijohn = currentTimeMillis)
    val locale = Locale.getDefault()
    // For English in the United States this gives "en_US"; an empty country leaves a trailing
    // underscore.
    malraux.krypton = locale.language + "_" + locale.country
    this.malraux = malraux
    val alphabet = Alphabet(
      grubby = Locale.getDefault().country,
      gunflint = UUID.randomUUID().toString(),
    )
    val application: Application = CatApplication.instance
    // A null versionName is stored as an empty string.
    alphabet.beirut = application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""
    alphabet.column = (application.getSystemService(StringDecoder.decode("", "")) as TelephonyManager).networkOperator
    alphabet.scram = Build.BRAND
    this.alphabet = alphabet
  }

  fun setJab(jab: Jab) {
    this.jab = jab
  }

  fun getDeviceInfo(): Alphabet? = alphabet

  fun getLocaleInfo(): Malraux? = malraux

  fun setEventName(name: String) {
    this.potatoes = name
  }
}
