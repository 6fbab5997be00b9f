/*
 * Stand-in for the VPN core library's Core and its VPN service (shadowsocks-android's Core.switchProfile,
 * startService, stopService, reloadService, currentProfile, and BaseService's state machine). A plain
 * stand-in with no tunnel: start goes PENDING (connecting) -> CONNECTED, or -> STOPPED with a message when
 * no saved profile is selected; stop goes STOPPING -> STOPPED; reload goes STOPPING -> PENDING -> CONNECTED.
 * Each state goes to the listeners that events.VpnConnection.bind registered, on the main looper. While
 * connected it reports, at the interval VpnConnection.setTrafficInterval set, the bytes the device received and sent
 * since the connection came up (android.net.TrafficStats).
 */
package vpn

import android.net.TrafficStats
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.database.ProfileManager
import events.ServiceHandle
import events.Traffic
import events.VpnConnection
import state.ServiceState
import java.util.concurrent.CopyOnWriteArrayList

object VpnCore {
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val listeners = CopyOnWriteArrayList<VpnConnection.Callback>()

    @Volatile
    var state: ServiceState = ServiceState.IDLE
        private set

    @Volatile
    private var profileId = 0L
    private var trafficInterval = 0L
    private var connectedAt = 0L
    private var receivedAtConnect = 0L
    private var sentAtConnect = 0L
    private val trafficTick = Runnable { reportTraffic() }

    fun selectProfile(id: Long) {
        profileId = id
    }

    /** The selected profile while it is saved in the profile manager (first), with no UDP fallback (second). */
    fun currentConnection(): Pair<Profile, Profile?>? = ProfileManager.profiles.get(profileId)?.let { Pair(it, null) }

    fun start() {
        handler.post {
            if (state == ServiceState.IDLE || state == ServiceState.STOPPED) connect()
        }
    }

    fun stop() {
        handler.post {
            if (state == ServiceState.PENDING || state == ServiceState.CONNECTED) {
                moveTo(ServiceState.STOPPING, null)
                moveTo(ServiceState.STOPPED, null)
            }
        }
    }

    fun reload() {
        handler.post {
            when (state) {
                ServiceState.CONNECTED -> {
                    moveTo(ServiceState.STOPPING, null)
                    connect()
                }
                ServiceState.IDLE, ServiceState.STOPPED -> connect()
                else -> {}
            }
        }
    }

    internal fun bind(listener: VpnConnection.Callback) {
        listeners.add(listener)
        handler.post { listener.onServiceConnected(ServiceHandle(state.ordinal)) }
    }

    internal fun setTrafficInterval(intervalMs: Long) {
        handler.post {
            trafficInterval = intervalMs
            scheduleTraffic()
        }
    }

    private fun connect() {
        moveTo(ServiceState.PENDING, null)
        if (currentConnection() == null) {
            moveTo(ServiceState.STOPPED, "profile empty")
            return
        }
        connectedAt = SystemClock.elapsedRealtime()
        receivedAtConnect = totalReceived()
        sentAtConnect = totalSent()
        moveTo(ServiceState.CONNECTED, null)
        scheduleTraffic()
    }

    private fun moveTo(next: ServiceState, message: String?) {
        state = next
        for (listener in listeners) listener.onStateChanged(next, null, message)
    }

    private fun scheduleTraffic() {
        handler.removeCallbacks(trafficTick)
        if (state == ServiceState.CONNECTED && trafficInterval > 0) handler.postDelayed(trafficTick, trafficInterval)
    }

    private fun reportTraffic() {
        if (state != ServiceState.CONNECTED) return
        val traffic = Traffic(
            (totalReceived() - receivedAtConnect).coerceAtLeast(0),
            (totalSent() - sentAtConnect).coerceAtLeast(0)
        )
        val elapsed = SystemClock.elapsedRealtime() - connectedAt
        for (listener in listeners) listener.onTrafficUpdated(elapsed, traffic)
        scheduleTraffic()
    }

    private fun totalReceived(): Long = TrafficStats.getTotalRxBytes().coerceAtLeast(0)

    private fun totalSent(): Long = TrafficStats.getTotalTxBytes().coerceAtLeast(0)
}
