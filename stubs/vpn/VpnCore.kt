/*
 * Stand-in for the VPN core library's Core and its VPN service (shadowsocks-android's Core.switchProfile,
 * startService, stopService, reloadService, currentProfile, and BaseService's state machine). A plain
 * stand-in with no tunnel: start goes PENDING (connecting) -> CONNECTED, or -> STOPPED with a message when
 * no saved profile is selected; stop goes STOPPING -> STOPPED; reload goes STOPPING -> PENDING -> CONNECTED.
 * Each state goes to the listeners that events.EventLogger.bind registered, on the main looper. While
 * connected it reports, at the interval EventLogger.start set, the bytes the device received and sent
 * since the connection came up (android.net.TrafficStats).
 */
package vpn

import android.net.TrafficStats
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.github.shadowsocks.database.e_2
import com.github.shadowsocks.database.g_2
import events.AdEvent
import events.EventLogger
import events.SessionEvent
import state.AppState
import java.util.concurrent.CopyOnWriteArrayList

object VpnCore {
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val listeners = CopyOnWriteArrayList<EventLogger.AdEventLogger>()

    @Volatile
    var state: AppState = AppState.IDLE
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
    fun currentConnection(): Pair<e_2, e_2?>? = g_2.a.get(profileId)?.let { Pair(it, null) }

    fun start() {
        handler.post {
            if (state == AppState.IDLE || state == AppState.STOPPED) connect()
        }
    }

    fun stop() {
        handler.post {
            if (state == AppState.PENDING || state == AppState.CONNECTED) {
                moveTo(AppState.STOPPING, null)
                moveTo(AppState.STOPPED, null)
            }
        }
    }

    fun reload() {
        handler.post {
            when (state) {
                AppState.CONNECTED -> {
                    moveTo(AppState.STOPPING, null)
                    connect()
                }
                AppState.IDLE, AppState.STOPPED -> connect()
                else -> {}
            }
        }
    }

    internal fun bind(listener: EventLogger.AdEventLogger) {
        listeners.add(listener)
        handler.post { listener.onEvent(AdEvent(state.ordinal)) }
    }

    internal fun setTrafficInterval(intervalMs: Long) {
        handler.post {
            trafficInterval = intervalMs
            scheduleTraffic()
        }
    }

    private fun connect() {
        moveTo(AppState.PENDING, null)
        if (currentConnection() == null) {
            moveTo(AppState.STOPPED, "profile empty")
            return
        }
        connectedAt = SystemClock.elapsedRealtime()
        receivedAtConnect = totalReceived()
        sentAtConnect = totalSent()
        moveTo(AppState.CONNECTED, null)
        scheduleTraffic()
    }

    private fun moveTo(next: AppState, message: String?) {
        state = next
        for (listener in listeners) listener.onStateChanged(next, null, message)
    }

    private fun scheduleTraffic() {
        handler.removeCallbacks(trafficTick)
        if (state == AppState.CONNECTED && trafficInterval > 0) handler.postDelayed(trafficTick, trafficInterval)
    }

    private fun reportTraffic() {
        if (state != AppState.CONNECTED) return
        val event = SessionEvent(
            (totalReceived() - receivedAtConnect).coerceAtLeast(0),
            (totalSent() - sentAtConnect).coerceAtLeast(0)
        )
        val elapsed = SystemClock.elapsedRealtime() - connectedAt
        for (listener in listeners) listener.onSessionEvent(elapsed, event)
        scheduleTraffic()
    }

    private fun totalReceived(): Long = TrafficStats.getTotalRxBytes().coerceAtLeast(0)

    private fun totalSent(): Long = TrafficStats.getTotalTxBytes().coerceAtLeast(0)
}
