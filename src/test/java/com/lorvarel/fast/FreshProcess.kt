package com.lorvarel.fast

import android.os.Looper
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads3.ClickPolicy
import com.lorvarel.fast.mob.MobTT
import com.lorvarel.fast.mouse.Jab
import com.lorvarel.fast.mouse.Malraux
import org.junit.After
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf

/**
 * Base of the tests of the app's background jobs: each test's app starts in a new process, so that CatApplication's
 * process observer runs when the Host installs the providers, after the test has set up what the start reads; what the
 * background jobs leave in the app's statics is put back after each test (Robolectric keeps statics between tests).
 */
abstract class FreshProcess {
    companion object {
        @JvmStatic
        @BeforeClass
        fun newProcess() {
            val owner = ProcessLifecycleOwner.get()
            fun field(name: String) = ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }
            field("mRegistry").set(owner, LifecycleRegistry(owner))
            field("mStartedCounter").setInt(owner, 0)
            field("mResumedCounter").setInt(owner, 0)
            field("mPauseSent").setBoolean(owner, true)
            field("mStopSent").setBoolean(owner, true)
        }

        /** A private static field of the app's code (Kotlin objects and companions keep them on their class). */
        fun <T> static(type: Class<*>, name: String): T {
            @Suppress("UNCHECKED_CAST")
            return type.getDeclaredField(name).apply { isAccessible = true }.get(null) as T
        }

        fun setStatic(type: Class<*>, name: String, value: Any?) {
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }

        /**
         * Lets the main looper run until [done] while other threads answer; [ms] of real time is only a ceiling against
         * a hang. Every test that waits on another thread waits through it.
         */
        @JvmStatic
        @JvmOverloads
        fun waitFor(ms: Long = 120_000, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + ms
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            return done()
        }

        /** Hands MobTT a decrypted rule list ("storeCachedConfig" or "storeLiveConfig"), as its ConfigLoader does. */
        fun storeRules(list: String, config: String) {
            MobTT::class.java.getDeclaredMethod(list, String::class.java).apply { isAccessible = true }.invoke(MobTT, config)
        }
    }

    private val unitIds = ClickPolicy.unitIds.toMap()
    private val cooldowns = ClickPolicy.cooldowns.toMap()

    @After
    fun endProcess() {
        newProcess()
        ClickPolicy.unitIds.apply { clear(); putAll(unitIds) }
        ClickPolicy.cooldowns.apply { clear(); putAll(cooldowns) }
        MobTT.setKeyword("")
        storeRules("storeCachedConfig", "")
        storeRules("storeLiveConfig", "")
        setStatic(MobTT::class.java, "mode", 0)
        setStatic(CatApplication::class.java, "adsAllowed", true)
        CatApplication.applyPrivacyChoice(true)
        Malraux.adid = null
        Jab.setBootTag("")
    }
}
