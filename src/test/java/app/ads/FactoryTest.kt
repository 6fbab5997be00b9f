/*
 * Tests the order in which RemoteCreator tries its sources and what AdClient.getFactory() returns
 * in the same cases. Asked logs each source consulted and returns a chosen value. setRemote writes
 * RemoteCreator's static remote field directly, so one test can install a proxy AdCreator and
 * remove it afterwards.
 */
package app.ads

import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** AdFactory and RemoteCreator: the remote ad service first, then the local loader, then the fallback. */
@RunWith(RobolectricTestRunner::class)
class FactoryTest {
    private val context = RuntimeEnvironment.getApplication()

    private class Asked(val local: Any?) : RemoteCreator() {
        val asked = mutableListOf<String>()
        // fromBinder answers with what the AdCreator's createInterstitialAdManager gives for null
        // arguments and zero.
        override fun fromBinder(adCreator: AdCreator): Any? {
            asked += "remote"
            return adCreator.createInterstitialAdManager(null, null, null, null, 0)
        }
        override fun fromLoader(): Any? {
            asked += "local"
            return local
        }
        override fun fallback(): Any {
            asked += "fallback"
            return "fallback"
        }
    }

    /** The remote ad service that RemoteCreator finds by a hidden class name: none on this host unless a test sets one. */
    private fun setRemote(creator: AdCreator?) {
        val field = Class.forName("app.ads.RemoteCreator", true, javaClass.classLoader).getDeclaredField("remote")
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), creator)
    }

    @Test
    fun bothAbsentGivesTheFallbacks() {
        val factory = AdClient.getFactory()
        assertTrue(factory.createNativeAdViewDelegate(context, FrameLayout(context), FrameLayout(context)) is NoOpNativeAdViewDelegate)
        val task = Asked(null)
        // With no remote and a null loader result, create asks the loader, then the fallback, and
        // returns the fallback's value.
        assertEquals("fallback", task.create(context, false))
        assertEquals(listOf("local", "fallback"), task.asked)
    }

    @Test
    fun remoteAbsentTheLocalLoaderAnswers() {
        // the ads module (am0) answers AdManagerCreator over the creator's binder with a manager for the unit
        assertEquals("unit", AdClient.getFactory().createAdManager(context, AdSizeParcel(), "unit", null).adUnitId)
        val task = Asked("local")
        // A non-null loader result ends the search, so the fallback is not asked.
        assertEquals("local", task.create(context, false))
        assertEquals(listOf("local"), task.asked)
    }

    @Test
    fun remoteAnswersFirst() {
        val remoteManager = NoOpAdManager()
        // The proxy answers createInterstitialAdManager with remoteManager and every other
        // AdCreator method with null.
        setRemote(Proxy.newProxyInstance(AdCreator::class.java.classLoader, arrayOf(AdCreator::class.java)) { _, method, _ ->
            if (method.name == "createInterstitialAdManager") remoteManager else null
        } as AdCreator)
        try {
            assertSame(remoteManager, AdClient.getFactory().createAdManager(context, AdSizeParcel(), "unit", null))
            val task = Asked("local")
            // With a remote present, create returns what fromBinder gives and asks neither the
            // loader nor the fallback.
            assertSame(remoteManager, task.create(context, false))
            assertEquals(listOf("remote"), task.asked)
        } finally {
            setRemote(null)
        }
    }
}
