package app.ads3

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * ClickPolicy's daily caps. With the hidden keys every type key is "", so the slots' own type is "" (the first
 * rule of the `when`) and every other type takes the last; the marker of the totals is "", so every count is
 * a "full" one.
 */
@RunWith(RobolectricTestRunner::class)
class ClickPolicyTest {

    @After
    fun end() = Ads.end()

    @Before
    fun day() { Ads.startDay() }

    private fun count(type: String, impressions: Int, clicks: Int) {
        repeat(impressions) { ClickPolicy.incrementCount(type) }
        repeat(clicks) { ClickPolicy.recordClick(type) }
    }

    @Test
    fun capsTheSlotAtThreeClicksAndTheDayAtFifteen() {
        count("", 10, 2)
        assertFalse(ClickPolicy.isCapReached(""))
        count("", 0, 1)
        assertTrue(ClickPolicy.isCapReached(""))

        Ads.startDay()
        count("a", 7, 0); count("b", 7, 0)
        assertFalse(ClickPolicy.isCapReached("c"))
        count("b", 0, 1)
        assertTrue(ClickPolicy.isCapReached("c"))
    }

    @Test
    fun capsOtherTypesAtTenImpressionsOrTwoClicks() {
        count("x", 9, 1)
        assertFalse(ClickPolicy.isCapReached("x"))
        count("x", 1, 0)
        assertTrue(ClickPolicy.isCapReached("x"))
        count("y", 0, 2)
        assertTrue(ClickPolicy.isCapReached("y"))
    }

    @Test
    fun countsOnlyTodaysEntryAndNothingFromAnUnreadableOne() {
        ClickPolicy.cachePrefs.edit().putString("another day", """{"x":10,"xcatClick":2}""").commit()
        assertFalse(ClickPolicy.isCapReached("x"))

        ClickPolicy.cachePrefs.edit().remove(ClickPolicy.todayKey()).commit()
        count("x", 10, 2) // the day's start is a hidden (empty) text: JSONObject rejects it
        assertNull(ClickPolicy.cachePrefs.getString(ClickPolicy.todayKey(), null))
        assertFalse(ClickPolicy.isCapReached("x"))
    }
}
