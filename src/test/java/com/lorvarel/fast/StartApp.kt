package com.lorvarel.fast

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: opens the app with the backend stand-in (unless `fast.server` names a server)
 * as a person does, prints each screen it reaches and saves a PNG of it in target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val local = System.getProperty("fast.server") == null
        val host = Host(File("target/screens")).launch()
        host.runUntil(MainCatActivity::class.java)
        host.run(5_000)
        // the launch report goes out on Retrofit's thread: wait for the backend to record it
        if (local) FreshProcess.waitFor { Host.backend.records.isNotEmpty() }
        if (local) Host.backend.records.forEach { println("backend recorded: $it") }
    }
}
