package app.ads3

import ads.bridge.AdPayload
import ads.instance.AdInstance
import ads.manager.AdService
import android.app.Activity
import android.widget.FrameLayout
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** AdHolder.reportPaidEvent, the revenue of a paid event. */
@RunWith(RobolectricTestRunner::class)
class RevenueTest {

    @After
    fun end() = Ads.end()

    private val prefs get() = ClickPolicy.sharedPrefs
    private val dayKey get() = ClickPolicy.todayKey()

    @Test
    fun paidEventSumsTheDayAndLogsItsMilestonesThenStopsAtFacebook() {
        Ads.end()
        val before = Firebase.analytics.getLoggedEvents().size
        val holder = AdHolder<AdInstance>("")
        // it stops at Facebook's logger (SDK not initialized), or, once another test has initialized it, at the hidden currency
        assertThrows(RuntimeException::class.java) {
            holder.reportPaidEvent(AdPayload.create(0, "USD", 120_000))
        }
        val logged = Firebase.analytics.getLoggedEvents().drop(before)
        assertEquals(5, logged.size) // the day's sum, three milestones, the revenue
        assertEquals(listOf(0.1, 0.08, 0.05), logged.subList(1, 4).map { it.second.getDouble("") })
        assertEquals(0f, prefs.getFloat(dayKey + "01", -1f)) // a cent or more: logged, the sum starts again
        assertEquals(0.12f, prefs.getFloat(dayKey, 0f), 1e-6f)

        assertThrows(RuntimeException::class.java) {
            holder.reportPaidEvent(AdPayload.create(0, "USD", 5_000))
        }
        assertEquals(before + 6, Firebase.analytics.getLoggedEvents().size)
        assertEquals(0.005f, prefs.getFloat(dayKey + "01", 0f), 1e-6f)
    }

    @Test
    fun paidEventOfAShownBannerStopsAtTheMilestonesOnTheDaysCounts() {
        Ads.reset("unit-a")
        AdService.paidValueMicros = 120_000
        val slot = BannerAdSlot("")
        slot.load(); Ads.idle()
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layoutMob = FrameLayout(screen).also { screen.setContentView(it) }
        slot.show(layoutMob, null)

        // the same hidden key and preferences hold the day's counts (a JSON text), read as the revenue (a float)
        assertThrows(ClassCastException::class.java) { Ads.idle() }
        assertEquals(0f, prefs.getFloat(dayKey + "01", -1f))
    }
}
