package com.lorvarel.fast

import android.text.format.Formatter
import android.widget.TextView
import com.github.shadowsocks.database.Profile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTrafficStats
import vpn.VpnCore

@RunWith(RobolectricTestRunner::class)
class LocationTest : FreshProcess() {

    /**
     * Reads a TextView of the top activity; it throws if the id is not on that screen.
     */
    private fun text(host: Host, id: Int) = host.top!!.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun resultScreenOpensLocationWhichShowsTheConnectionAndItsTraffic() {
        // Starting counters of 1,000 each; after the later setting the screen shows 2,501,000 −
        // 1,000 = 2,500,000 down and 41,000 − 1,000 = 40,000 up.
        ShadowTrafficStats.setTotalRxBytes(1_000)
        ShadowTrafficStats.setTotalTxBytes(1_000)
        val host = Host().launch().run(25_000)
        host.servers(Profile(0L, "10.0.0.1", "Tokyo", ""), Profile(0L, "10.0.0.2", "Berlin", "")).click(R.id.button_connect)
        val result = host.runUntil(MainCatMouseActivity::class.java)

        host.click(R.id.layout_star)
        assertEquals("market://details?id=${result.packageName}", shadowOf(host.app).nextStartedActivity.dataString)
        // Tapping the location text finishes the result screen before the location screen opens.
        host.click(R.id.text_location)
        assertTrue(result.isFinishing)
        host.runUntil(CatLocationActivity::class.java, 1_000)
        // The slots answer at once (no unit ids), so the screen moves on 1.8 s after the load callback, not at the 18 s cap
        host.runUntil(CatLocationMouseActivity::class.java, 5_000)

        val profile = VpnCore.currentConnection()!!.first
        assertEquals(profile.host, text(host, R.id.text_ip))
        assertEquals(profile.name, text(host, R.id.text_location))
        ShadowTrafficStats.setTotalRxBytes(2_501_000)
        ShadowTrafficStats.setTotalTxBytes(41_000)
        // One second of the app's clock lets the screen update its texts from the new counters.
        host.run(1_000)
        assertEquals(Formatter.formatShortFileSize(host.app, 2_500_000), text(host, R.id.text_down))
        assertEquals(Formatter.formatShortFileSize(host.app, 40_000), text(host, R.id.text_up))

        host.click(R.id.layout_star)
        assertEquals("market://details?id=${result.packageName}", shadowOf(host.app).nextStartedActivity.dataString)
        // The 100 ms let Host close the finished screen and resume the one below.
        host.click(R.id.cat_return).run(100)
        assertTrue(host.top is MainCatActivity)
    }
}
