package com.lorvarel.fast.cat

import com.github.shadowsocks.database.Profile
import util.StringDecoder

/**
 * The servers and the config key. [profiles] is the server list that ClickPolicy loads from the remote
 * config; the primary and secondary servers are its servers of each type, the fallback being all of them.
 */
class CatEat {
    private val profiles = ArrayList<Profile>()

    fun profiles(): MutableList<Profile> = profiles

    /** The key of the remote config's cipher. */
    fun keyBytes(): ByteArray = StringDecoder.decode("", "").toByteArray(Charsets.UTF_8)

    /** The package the servers are kept for. */
    class Controller {
        var packageName: String? = null
            private set

        fun attach(packageName: String) {
            this.packageName = packageName
        }
    }

    companion object {
        val instance = CatEat()
        val controller = Controller()

        /** Nothing to copy: the lists below are read from [profiles] as it is when they are asked for. */
        fun prepare() {
        }

        fun primaryServers(): List<Profile> = instance.profiles.filter { it.type == StringDecoder.decode("", "") }

        fun secondaryServers(): List<Profile> = instance.profiles.filter { it.type == StringDecoder.decode("", "") }

        fun fallbackServers(): List<Profile> = instance.profiles.toList()
    }
}
