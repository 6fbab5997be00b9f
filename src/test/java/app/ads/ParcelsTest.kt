/*
 * Checks that the ad request, size, response and helper parcel types survive a write and a read.
 * roundTrip writes a value, rewinds, reads it back through the type's creator and requires the
 * creator to consume exactly the bytes written. It then requires the copy to marshal to the same
 * bytes as the original. The test feeds it one instance of each type and, for some, also asserts
 * equality or a field of the copy.
 */
package app.ads

import ads.bridge.AdSize
import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each parcel written to a Parcel and read back by its creator writes the same bytes again. */
@RunWith(RobolectricTestRunner::class)
class ParcelsTest {
    /**
     * Returns the copy so callers can assert on its fields. The value's simple class name labels
     * both assertions, so a failure names the type.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        val written = parcel.marshall()
        // Writing leaves the position at the end of the data, and the creator reads from the
        // current position, so the read must start back at 0.
        parcel.setDataPosition(0)
        val back = creator.createFromParcel(parcel)
        // A read position equal to the data size means the creator consumed exactly the bytes
        // writeToParcel produced. A reader that skips a trailing field would stop short of it.
        assertEquals(value.javaClass.simpleName, parcel.dataSize(), parcel.dataPosition())
        val again = Parcel.obtain()
        back.writeToParcel(again, 0)
        // Comparing the marshalled bytes catches a field read back into another slot or with
        // another value, whatever equals the type defines.
        assertArrayEquals(value.javaClass.simpleName, written, again.marshall())
        return back
    }

    @Test
    fun eachParcelReadsBackByItsCreator() {
        val context = RuntimeEnvironment.getApplication()
        val builder = AdRequestBuilder().apply { addKeyword("vpn"); addNetworkExtras(AdMobAdapter::class.java, Bundle().apply { putString("npa", "1") }) }
        val request = AdRequestMode.DEFAULT.createRequest(context, AdRequestConfig(builder, null))
        assertEquals(request, roundTrip(request, AdRequestParcel.CREATOR))
        val defaults = AdRequestParcelBuilder().setTestMode(true).setTimeoutMillis(5_000).build()
        assertEquals(defaults, roundTrip(defaults, AdRequestParcel.CREATOR))

        // the anchored (full-width) size keeps its own automatic height
        assertEquals(-2, roundTrip(AdSizeParcel(context, AdSize.SMART_BANNER), AdSizeParcel.CREATOR).height)
        // An array of two sizes comes back as two entries in multiSizes.
        assertEquals(2, roundTrip(AdSizeParcel(context, arrayOf(AdSize.BANNER, AdSize.LARGE_BANNER)), AdSizeParcel.CREATOR).multiSizes.size)

        val cause = AdResponseParcel(1, "cause", "domain", null, null)
        // The cause is a response parcel written inside the outer one, and it is read back with
        // its own message.
        assertEquals("cause", roundTrip(AdResponseParcel(3, "no fill", "domain", cause, null), AdResponseParcel.CREATOR).cause.message)
        roundTrip(AdapterResponseParcel("key", 7L, cause, Bundle().apply { putString("k", "v") }, "slot", "unit", "request", "token"), AdapterResponseParcel.CREATOR)
        roundTrip(ParcelableFlags(true, false, true), ParcelableFlags.CREATOR)
        roundTrip(AdPayloadParcel(1, 2, "USD", 5L), AdPayloadParcel.CREATOR)
        roundTrip(VersionInfoParcel(1, 2, "v"), VersionInfoParcel.CREATOR)
        roundTrip(IntPairParcel(320, 50), IntPairParcel.CREATOR)
        roundTrip(StringPairParcel("a", "b"), StringPairParcel.CREATOR)
        roundTrip(NameParcel("name"), NameParcel.CREATOR)
        roundTrip(SizeParcel(3), SizeParcel.CREATOR)
        roundTrip(ExtraInfo(4), ExtraInfo.CREATOR)
    }
}
