/*
 * Mutable holder of one Long starting at 0 and nine strings, all starting empty except snark,
 * which starts null.
 */
package com.lorvarel.fast.mouse

import androidx.annotation.Keep

@Keep
class Snip {

  var rural: Long = 0

  var chad: String = ""

  var swarthy: String = ""

  var farce: String = ""

  var sargent: String? = ""

  var leonardo: String = ""

  var gone: String = ""

  var revisal: String? = ""

  var besmirch: String? = ""

  var snark: String? = null
}
