/*
 * Stand-in for the VPN core library's start-up call (shadowsocks-android's Core.init(app, configureClass)):
 * it keeps the application and the activity that the VPN notification would open.
 */
package startup

import android.app.Application
import kotlin.reflect.KClass

object AppLauncher {
    lateinit var app: Application
        private set
    var configureClass: KClass<out Any>? = null
        private set

    fun register(app: Application, configureClass: KClass<out Any>) {
        this.app = app
        this.configureClass = configureClass
    }
}
