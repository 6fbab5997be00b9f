package com.lorvarel.fast

import android.os.Build
import app.ads3.ClickPolicy
import app.db2.TimeFormatter
import backend.BackendServer
import com.lorvarel.fast.mob.MobTT
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class LaunchReportTest : FreshProcess() {
    /**
     * A server of the test's own, stopped after the test; it stays null when the shared
     * Host.backend answers.
     */
    private var own: BackendServer? = null

    private val mode get() = static<Int>(MobTT::class.java, "mode")
    private val adsAllowed get() = static<Boolean>(CatApplication::class.java, "adsAllowed")

    @Before
    fun reset() {
        setStatic(MobTT::class.java, "mode", 0)
        setStatic(CatApplication::class.java, "adsAllowed", true)
        // A known cooldown under "", so the asserts can tell whether the start cleared the map
        // (empty) or left it (still 5).
        ClickPolicy.cooldowns[""] = 5
    }

    @After
    fun restoreServer() {
        own?.stop()
        System.setProperty("fast.server", Host.backend.url())
    }

    /** Starts the app with `fast.server` at [server]. */
    private fun start(server: BackendServer): Host {
        System.setProperty("fast.server", server.url())
        return Host()
    }

    @Test
    fun reportsTheLaunchWithItsElevenValuesAndTakesTheHiddenAnswer() {
        val host = start(Host.backend) // answers "", the hidden value ReportCallback compares with
        val userId = TimeFormatter.getUserId()

        assertTrue(waitFor { mode == 1 })
        val report = Host.backend.records.last { it.path == "/murder/rufous" && it.query.startsWith("tune=$userId&") }
        // Splits the query into ordered name and decoded value pairs; for example,
        // "tune=abc&=x%20y" gives ("tune", "abc") and ("", "x y").
        val values = report.query.split("&").map { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        assertEquals(listOf("tune", "", "musk", "abetted", "grackle", "flop", "ripoff", "quantum", "turnkey", "blacken", "beirut"), values.map { it.first })
        assertEquals(listOf(userId, Build.MODEL, host.app.packageName, Build.VERSION.RELEASE, userId, "1.0"),
            listOf(0, 2, 3, 4, 7, 10).map { values[it].second })
        assertFalse(adsAllowed)
        assertTrue(ClickPolicy.cooldowns.isEmpty())
    }

    @Test
    fun anotherAnswerSetsTheOtherMode() {
        own = BackendServer(0, "granted")
        start(own!!)

        assertTrue(waitFor { mode == -1 })
        assertEquals(1, own!!.records.size)
        assertTrue(adsAllowed)
        assertEquals(5, ClickPolicy.cooldowns[""])
    }

    @Test
    fun aFailedCallTakesTheFailureBranch() {
        // Stopped before the start, so the report's call finds no server.
        own = BackendServer(0, "").also { it.stop() }
        start(own!!)

        assertTrue(waitFor { mode == -1 })
        assertTrue(adsAllowed)
        assertEquals(5, ClickPolicy.cooldowns[""])
    }
}
