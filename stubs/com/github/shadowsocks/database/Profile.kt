/*
 * Stand-in for the VPN core library's Profile (shadowsocks-android's database.Profile): one server.
 * e_2(id, host, name, type); o() is the id the profile manager gives it, x() its name (the location
 * shown), i() its host.
 */
package com.github.shadowsocks.database

class e_2(var id: Long, val host: String, val name: String, val type: String) {
    fun o(): Long = id

    fun x(): String = name

    fun i(): String = host
}
