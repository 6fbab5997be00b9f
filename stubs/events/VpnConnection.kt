/*
 * Stand-in for the VPN core library's service connection (shadowsocks-android's ShadowsocksConnection with
 * its Callback): bind(context, listener) connects the listener to the core (vpn.VpnCore), which hands it
 * the service (AdEvent, with the current state) and then each state change and, while connected, the
 * traffic; start(ms) sets how often the traffic comes. All calls to the listener come on the main looper.
 */
package events

import android.content.Context
import state.AppState
import vpn.VpnCore

class EventLogger {
    interface AdEventLogger {
        fun onEvent(event: AdEvent)

        fun onStateChanged(state: AppState, errorCode: String?, errorMessage: String?)

        fun onSessionEvent(elapsed: Long, event: SessionEvent)
    }

    fun bind(context: Context, listener: AdEventLogger) {
        VpnCore.bind(listener)
    }

    fun start(intervalMs: Long) {
        VpnCore.setTrafficInterval(intervalMs)
    }
}
