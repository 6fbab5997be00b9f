package com.lorvarel.fast.cat

import com.github.shadowsocks.database.e_2
import util.StringDecoder

/**
 * The servers and the config key. [profiles] is the server list that ClickPolicy loads from the remote
 * config; the primary and secondary servers are its servers of each type, the fallback being all of them.
 */
class CatEat {
    private val profiles = ArrayList<e_2>()

    fun profiles(): MutableList<e_2> = profiles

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

        fun primaryServers(): List<e_2> = instance.profiles.filter { it.type == StringDecoder.decode("", "") }

        fun secondaryServers(): List<e_2> = instance.profiles.filter { it.type == StringDecoder.decode("", "") }

        fun fallbackServers(): List<e_2> = instance.profiles.toList()
    }
}
