/*
 * Stand-in for the VPN core library's service state (shadowsocks-android's BaseService.State), in its order:
 * IDLE, PENDING (connecting), CONNECTED, STOPPING, STOPPED. The core reports a state by its index.
 */
package state

enum class ServiceState {
    IDLE,
    PENDING,
    CONNECTED,
    STOPPING,
    STOPPED;

    /** True while a connection is up. */
    fun isActive(): Boolean = this == CONNECTED
}
