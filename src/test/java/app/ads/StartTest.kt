/*
 * Drives the init content provider through Robolectric's provider creation, after replacing the
 * app's meta-data through the shadow package manager. With meta-data holding only the services
 * version entry, the create throws IllegalStateException. With no meta-data at all, the provider
 * attaches to the app's context.
 */
package app.ads

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** AdInitProvider reads the app's meta-data; its keys are hidden (empty), so no app id is found under them. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun setMetaData(metaData: Bundle?) {
        // Swaps the meta-data on the package info the shadow package manager serves, so the
        // provider sees it when it reads the application info during create.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo!!.metaData = metaData
    }

    @Test
    fun withNoAppIdUnderItsKeysTheProviderStopsTheStart() {
        setMetaData(Bundle().apply { putInt("com.google.android.gms.version", 1) })
        assertThrows(IllegalStateException::class.java) { Robolectric.buildContentProvider(AdInitProvider::class.java).create() }
    }

    @Test
    fun withNoMetaDataTheProviderAttaches() {
        setMetaData(null)
        assertEquals(context.packageName, Robolectric.buildContentProvider(AdInitProvider::class.java).create().get().context!!.packageName)
    }
}
