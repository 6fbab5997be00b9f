package app.ads3

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ClickPolicy.parseModel, the slot swap of the remote config. */
@RunWith(RobolectricTestRunner::class)
class SlotSwapTest {

    @After
    fun end() = Ads.end()

    @Test
    fun parseModelTurnsTheSlotIntoTheOtherKindButRefreshStopsBeforeIt() {
        Ads.reset("")
        ClickPolicy.refresh(); Ads.idle() // configLoader stops at decrypt: Cipher.getInstance of the hidden name
        assertTrue(AdRegistry.activeLoader is BannerAdSlot)

        val parseModel = ClickPolicy::class.java.getDeclaredMethod("parseModel", AdSlot::class.java, JSONObject::class.java)
            .apply { isAccessible = true }
        val section = JSONObject("""{"": {"": ["unit-a", "unit-b"]}}""") // with the hidden keys: slot -> kind and ids
        val native = parseModel.invoke(ClickPolicy, AdRegistry.activeLoader, section)
        assertTrue(native is NativeAdLoader)
        assertArrayEquals(arrayOf("unit-a", "unit-b"), ClickPolicy.typeMap[""])
        assertTrue(parseModel.invoke(ClickPolicy, native, section) is BannerAdSlot)
    }
}
