/*
 * Stand-in for the VPN core library's ProfileManager (shadowsocks-android's database.ProfileManager),
 * kept in memory: b(profile) saves a profile and gives it its id; a holds the saved profiles, a.a()
 * removes them all.
 */
package com.github.shadowsocks.database

object g_2 {
    val a = Profiles()

    fun b(profile: e_2): e_2 {
        synchronized(a) {
            profile.id = ++a.lastId
            a.profiles[profile.id] = profile
        }
        return profile
    }

    class Profiles {
        internal var lastId = 0L
        internal val profiles = LinkedHashMap<Long, e_2>()

        fun a() {
            synchronized(this) { profiles.clear() }
        }

        fun get(id: Long): e_2? = synchronized(this) { profiles[id] }
    }
}
