/*
 * Sets four kinds of input on one builder, creates the request parcel through the default mode,
 * and asserts each parcel field those inputs feed, plus the request origin.
 */
package app.ads

import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.internal.ads.pl0
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** AdRequestBuilder -> AdRequestConfig -> the request parcel, as the banner's load builds it. */
@RunWith(RobolectricTestRunner::class)
class RequestTest {
    @Test
    fun keywordsExtrasTestDeviceAndBirthdayLandInTheRequestParcel() {
        val context = RuntimeEnvironment.getApplication()
        val builder = AdRequestBuilder()
        builder.addKeyword("vpn")
        builder.addNetworkExtras(AdMobAdapter::class.java, Bundle().apply { putString("npa", "1") })
        builder.addTestDevice(pl0.x(context))
        builder.setBirthday(Date(1_000L))

        val parcel = AdRequestMode.DEFAULT.createRequest(context, AdRequestConfig(builder, null))

        assertEquals(listOf("vpn"), parcel.keywords)
        assertEquals(listOf(pl0.x(context)), parcel.testDevices)
        // The npa entry put into the AdMob adapter's extras bundle is read straight from the
        // parcel's extras, so the network extras are expected at that level.
        assertEquals("1", parcel.extras.getString("npa"))
        // No test-mode call is made on the builder; testMode is expected true after a test device
        // was added.
        assertTrue(parcel.testMode)
        // The birthday Date of 1,000 ms is expected back unchanged as the parcel's timestamp.
        assertEquals(1_000L, parcel.timestamp)
        assertEquals(context.packageName, parcel.requestOrigin)
    }
}
