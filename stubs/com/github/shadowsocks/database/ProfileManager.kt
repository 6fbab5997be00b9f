/*
 * Stand-in for the VPN core library's ProfileManager (shadowsocks-android's database.ProfileManager),
 * kept in memory: createProfile(profile) saves a profile and gives it its id; profiles holds the saved
 * profiles, profiles.clear() removes them all.
 */
package com.github.shadowsocks.database

object ProfileManager {
    val profiles = Profiles()

    fun createProfile(profile: Profile): Profile {
        synchronized(profiles) {
            profile.id = ++profiles.lastId
            profiles.profiles[profile.id] = profile
        }
        return profile
    }

    class Profiles {
        internal var lastId = 0L
        internal val profiles = LinkedHashMap<Long, Profile>()

        fun clear() {
            synchronized(this) { profiles.clear() }
        }

        fun get(id: Long): Profile? = synchronized(this) { profiles[id] }
    }
}
