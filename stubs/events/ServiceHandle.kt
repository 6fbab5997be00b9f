/*
 * Stand-in for the VPN core library's service handle (shadowsocks-android's IShadowsocksService) as the
 * connection hands it over on bind: the service's state, as the index of state.ServiceState.
 */
package events

class ServiceHandle(val state: Int)
