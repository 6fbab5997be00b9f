package com.lorvarel.fast.cat

import com.github.shadowsocks.database.e_2
import util.StringDecoder

/**
 * The servers and the config key. [profiles] is the server list that ClickPolicy loads from the remote
 * config; [prepare] sorts it by type into the primary and secondary servers, the fallback being all of them.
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

        private var primary: List<e_2> = emptyList()
        private var secondary: List<e_2> = emptyList()
        private var fallback: List<e_2> = emptyList()

        fun prepare() {
            val all = instance.profiles.toList()
            primary = all.filter { it.type == StringDecoder.decode("", "") }
            secondary = all.filter { it.type == StringDecoder.decode("", "") }
            fallback = all
        }

        fun primaryServers(): List<e_2> = primary

        fun secondaryServers(): List<e_2> = secondary

        fun fallbackServers(): List<e_2> = fallback
    }
}
