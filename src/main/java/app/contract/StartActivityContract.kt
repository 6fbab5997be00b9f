/*
 * Passes a caller-built intent through unchanged and wraps the returned result code and data
 * intent in an ActivityResult, with no synchronous shortcut.
 */
package app.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import util.StringDecoder

class StartActivityContract : ActivityResultContract<Intent, ActivityResult>() {
  override fun createIntent(context: Context, input: Intent) = input

  override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)

  companion object Companion {
    @JvmField
    val DEFAULT_KEY: String = StringDecoder.decode("", "")
  }
}
