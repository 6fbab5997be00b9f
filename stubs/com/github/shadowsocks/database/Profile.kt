/*
 * Stand-in for the VPN core library's Profile (shadowsocks-android's database.Profile): one server.
 * Profile(id, host, name, type); id is the id the profile manager gives it, name its name (the location
 * shown), host its host.
 */
package com.github.shadowsocks.database

class Profile(var id: Long, val host: String, val name: String, val type: String)
