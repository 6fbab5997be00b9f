/*
 * Runs AdManager's full-screen slot under Robolectric. AdService.failNextLoads sets how many of
 * the coming loads fail, which shows how load moves through the slot's unit ids. Each test starts
 * from Ads.reset with two unit ids and ends with Ads.end, because the statics and preferences
 * outlive a test. Load outcomes collect in results and show's answer codes collect in codes, and
 * the assertions compare those lists in call order. So a step that depends on a load or show must
 * come after Ads.idle.
 */
package app.ads3

import ads.instance.PlaceholderAdActivity
import ads.manager.AdService
import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** AdManager, the full-screen slots, as the screens call it. */
@RunWith(RobolectricTestRunner::class)
class FullScreenAdTest {

    @After
    fun end() = Ads.end()

    /**
     * Each load callback adds its Boolean here, one entry per load call and in order, as the first
     * test's final list shows.
     */
    private val results = mutableListOf<Boolean>()
    /**
     * Each show callback adds its code here, in call order. The tests compare the list with the
     * expected codes.
     */
    private val codes = mutableListOf<Long>()

    @Before
    fun units() = Ads.reset("unit-a", "unit-b")

    @Test
    fun loadTriesTheNextUnitIdAndKeepsToTheCoolDownAndTheCap() {
        // One failure is queued and the slot has two unit ids, so the first id fails and the
        // second fills. The slot ends loaded and the callback gets true.
        val ad = AdManager("")
        AdService.failNextLoads = 1
        ad.load { results += it }; Ads.idle()
        assertTrue(ad.isLoaded)

        val none = AdManager("")
        // Two failures use up both unit ids, so this load answers false and nothing is loaded.
        AdService.failNextLoads = 2
        none.load { results += it }; Ads.idle()
        assertFalse(none.isLoaded)

        // A non-zero cool-down stops this load from running, and the third false in results comes
        // from it.
        ClickPolicy.cooldowns[""] = 60 // seconds since the last load
        none.load { results += it }; Ads.idle()
        ClickPolicy.cooldowns[""] = 0
        // These clicks put the slot's type at its cap, so the fourth load is refused too, even
        // with the cool-down back at zero.
        repeat(3) { ClickPolicy.recordClick("") } // the slot's cap
        none.load { results += it }; Ads.idle()

        assertFalse(none.isLoaded)
        assertEquals(listOf(true, false, false, false), results)
    }

    @Test
    fun showWithNothingLoadedAnswersWhy() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ad = AdManager("")
        ad.show(activity) { codes += it } // never loaded
        AdService.failNextLoads = 2
        // This load has no callback. The show right after it runs before idle, while the load is
        // still pending.
        ad.load()
        ad.show(activity) { codes += it } // loading
        Ads.idle()
        ad.show(activity) { codes += it } // went past the first unit id
        // An empty unit-id list for the slot's key gives its own answer, even though a failed load
        // came before.
        ClickPolicy.unitIds[""] = arrayOf()
        ad.show(activity) { codes += it } // no unit ids
        repeat(3) { ClickPolicy.recordClick("") }
        ad.show(activity) { codes += it } // capped

        assertEquals(listOf(4L, 1L, 0L, 3L, 2L), codes)
        var passedOn = 0 // each screen's next step: with no app-open ad loaded either, every code passes on
        codes.forEach { AdSlot.showBackupAd(activity, ad, it) { passedOn++ } }
        assertEquals(5, passedOn)
    }

    @Test
    fun shownAdCountsItsClickAndCallsBackOnDismissOrFailure() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ad = AdManager("")
        ad.load(); Ads.idle()
        ad.show(screen) { codes += it }
        // show starts PlaceholderAdActivity from the screen. The test builds that started intent
        // into a live activity so its view can be clicked.
        val placeholder = Robolectric.buildActivity(PlaceholderAdActivity::class.java,
            shadowOf(screen).nextStartedActivity).setup().get()
        Ads.idle() // shown
        (placeholder.findViewById<ViewGroup>(android.R.id.content)!!).getChildAt(0).performClick()
        // Moving the main looper forward by the close delay lets the placeholder finish itself.
        // That dismisses the ad and runs the show callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PlaceholderAdActivity.CLOSE_DELAY_MS))

        assertTrue(placeholder.isFinishing)
        assertFalse(ad.isLoaded)
        // The raw JSON in the cache preferences holds one impression and one click for the slot's
        // type.
        assertEquals("""{"":1,"catClick":1}""", ClickPolicy.cachePrefs.getString(ClickPolicy.todayKey(), null))

        ad.load(); Ads.idle()
        // Once the screen is finishing, the reloaded ad can't show. The callback gets the same
        // code as the dismissal, so both entries are equal.
        screen.finish()
        ad.show(screen) { codes += it } // the ad service can not show it
        assertEquals(listOf(8166L, 8166L), codes)
    }
}
