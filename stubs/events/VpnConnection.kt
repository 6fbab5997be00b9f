/*
 * Stand-in for the VPN core library's service connection (shadowsocks-android's ShadowsocksConnection with
 * its Callback): bind(context, callback) connects the callback to the core (vpn.VpnCore), which hands it
 * the service (ServiceHandle, with the current state) and then each state change and, while connected, the
 * traffic; setTrafficInterval(ms) sets how often the traffic comes. All calls to the callback come on the
 * main looper.
 */
package events

import android.content.Context
import state.ServiceState
import vpn.VpnCore

class VpnConnection {
    interface Callback {
        fun onServiceConnected(service: ServiceHandle)

        fun onStateChanged(state: ServiceState, errorCode: String?, errorMessage: String?)

        fun onTrafficUpdated(elapsed: Long, traffic: Traffic)
    }

    fun bind(context: Context, callback: Callback) {
        VpnCore.bind(callback)
    }

    fun setTrafficInterval(intervalMs: Long) {
        VpnCore.setTrafficInterval(intervalMs)
    }
}
