/*
 * Stand-in for the VPN core library's VPN-permission contract (shadowsocks-android's StartService
 * contract): asks VpnService.prepare; when no permission dialog is needed it answers at once. The result
 * is false when the permission is granted (the caller then connects), true when it was refused.
 */
package vpn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.activity.result.contract.ActivityResultContract

class VpnPermissionContract : ActivityResultContract<Void?, Boolean>() {
    override fun getSynchronousResult(context: Context, input: Void?): SynchronousResult<Boolean>? =
        if (VpnService.prepare(context) == null) SynchronousResult(false) else null

    override fun createIntent(context: Context, input: Void?): Intent = VpnService.prepare(context)!!

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode != Activity.RESULT_OK
}
