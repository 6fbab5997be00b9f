package app.ads3

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ClickPolicy.parseSlot, the slot swap of the remote config. */
@RunWith(RobolectricTestRunner::class)
class SlotSwapTest {

    @After
    fun end() = Ads.end()

    @Test
    fun parseSlotTurnsTheSlotIntoTheOtherKindButRefreshStopsBeforeIt() {
        Ads.reset("")
        ClickPolicy.refresh(); Ads.idle() // configLoader stops at decrypt: Cipher.getInstance of the hidden name
        assertTrue(AdRegistry.activeLoader is BannerAdSlot)

        val parseSlot = ClickPolicy::class.java.getDeclaredMethod("parseSlot", AdSlot::class.java, JSONObject::class.java)
            .apply { isAccessible = true }
        val section = JSONObject("""{"": {"": ["unit-a", "unit-b"]}}""") // with the hidden keys: slot -> kind and ids
        val native = parseSlot.invoke(ClickPolicy, AdRegistry.activeLoader, section)
        assertTrue(native is NativeAdLoader)
        assertArrayEquals(arrayOf("unit-a", "unit-b"), ClickPolicy.unitIds[""])
        assertTrue(parseSlot.invoke(ClickPolicy, native, section) is BannerAdSlot)
    }
}
