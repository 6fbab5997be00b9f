/*
 * Requests a set of runtime permissions and turns the answer into a map from each permission name
 * to whether it was granted. createIntent packs the names into an intent. getSynchronousResult can
 * skip the request when every permission is already held. Otherwise parseResult reads the parallel
 * name and grant-code arrays back out of the returned intent.
 */
package app.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import util.StringDecoder

class RequestMultiplePermissions :
  ActivityResultContract<Array<out String>, Map<String, @JvmSuppressWildcards Boolean>>() {

  companion object Companion {
    @JvmField
    val ACTION_REQUEST_PERMISSIONS: String = StringDecoder.decode("", "")

    @JvmField
    val EXTRA_PERMISSIONS: String = StringDecoder.decode("", "")

    @JvmField
    val EXTRA_GRANT_RESULTS: String = StringDecoder.decode("", "")

    fun buildIntent(permissions: Array<out String>): Intent =
      Intent(StringDecoder.decode("", ""))
        .putExtra(StringDecoder.decode("", ""), permissions)
  }

  override fun createIntent(context: Context, input: Array<out String>): Intent {
    return buildIntent(input)
  }

  override fun getSynchronousResult(
    context: Context,
    input: Array<out String>,
  ): ResultWrapper<Map<String, Boolean>>? {
    // An empty request is answered at once with an empty map, so no activity is started.
    if (input.isEmpty()) return ResultWrapper(emptyMap())
    val allGranted = input.all {
      ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
    return if (allGranted) {
      ResultWrapper(input.associateWith { true })
    } else {
      null
    }
  }

  override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
    if (resultCode != Activity.RESULT_OK) return emptyMap()
    if (intent == null) return emptyMap()
    val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
    val grantResults = intent.getIntArrayExtra(EXTRA_GRANT_RESULTS)
    if (grantResults == null || permissions == null) return emptyMap()
    val resultSize = grantResults.size
    val resultValues = ArrayList<Boolean>(resultSize)
    for (i in 0 until resultSize) {
      val isPermitted = grantResults[i] == PackageManager.PERMISSION_GRANTED
      resultValues.add(isPermitted)
    }
    // zip stops at the shorter list, so extra names or extra codes are dropped; for example, three
    // names with two grant codes give a two-entry map.
    return permissions.toList().zip(resultValues).toMap()
  }
}
