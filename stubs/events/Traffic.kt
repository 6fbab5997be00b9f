/*
 * Stand-in for the VPN core library's traffic report (shadowsocks-android's TrafficStats): the bytes
 * received and sent since the connection came up.
 */
package events

class Traffic(private val received: Long, private val sent: Long) {
    fun receivedBytes(): Long = received

    fun sentBytes(): Long = sent
}
