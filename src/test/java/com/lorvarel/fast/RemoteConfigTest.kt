/*
 * Checks ClickPolicy.refresh: the fetched value is stored in Firebase remote config, decrypt
 * throws NoSuchAlgorithmException on it, and the unit ids, cooldowns and CatEat's profiles keep
 * what the test set.
 */
package com.lorvarel.fast

import android.os.Looper
import app.ads3.ClickPolicy
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.lorvarel.fast.cat.CatEat
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.NoSuchAlgorithmException

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest : FreshProcess() {

    @Test
    fun refreshFetchesTheConfigAndEachReaderStopsAtTheHiddenCipherName() {
        // These values are set first, so the asserts show that refresh replaced none of them.
        ClickPolicy.unitIds[""] = arrayOf("unit-a")
        ClickPolicy.cooldowns[""] = 7
        CatEat.instance.profiles().clear()
        Firebase.remoteConfig.setRemoteValue("", "fetched-config")

        ClickPolicy.refresh()
        // Runs the fetch's callbacks queued on the main looper before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("fetched-config", Firebase.remoteConfig.getString(""))
        assertThrows(NoSuchAlgorithmException::class.java) { ClickPolicy.decrypt("fetched-config") }
        assertArrayEquals(arrayOf("unit-a"), ClickPolicy.unitIds[""])
        assertEquals(7, ClickPolicy.cooldowns[""])
        assertTrue(CatEat.instance.profiles().isEmpty())
    }
}
