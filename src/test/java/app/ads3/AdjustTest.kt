/*
 * Launches the app through the test host and checks what its start hands to Adjust's default
 * instance: the app as the config's context, a start delay of 3.0, and one session callback
 * parameter holding the user id. It then builds an activity to show that resuming and pausing a
 * screen set and clear the instance's resumed flag. Ads.end runs after the test.
 */
package app.ads3

import android.app.Activity
import app.db2.TimeFormatter
import com.adjust.sdk.Adjust
import com.lorvarel.fast.FreshProcess
import com.lorvarel.fast.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** AdjustTracker, as the app's start calls it. */
@RunWith(RobolectricTestRunner::class)
class AdjustTest : FreshProcess() {

    @After
    fun end() = Ads.end()

    @Test
    fun appStartGivesAdjustItsConfigAndEachScreensResumeAndPause() {
        val host = Host().launch().run(1_000)
        val adjust = Adjust.getDefaultInstance()
        assertSame(host.app, adjust.config.context)
        assertEquals(3.0, adjust.config.delayStart!!, 0.0)
        assertEquals(mapOf("" to TimeFormatter.getUserId()), adjust.sessionCallbackParameters)

        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        // Setting up the activity takes it through resume, which sets the resumed flag; pausing
        // that screen clears it.
        assertTrue(adjust.isResumed)
        screen.pause()
        assertFalse(adjust.isResumed)
    }
}
