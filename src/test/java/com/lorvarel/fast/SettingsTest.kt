/*
 * Opens settings from the main screen and taps rate, share, privacy and terms. Each tap starts a
 * view intent with FLAG_ACTIVITY_NEW_TASK, which the test reads from the app's started-activity
 * list. The return button then brings back the main screen.
 */
package com.lorvarel.fast

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.StringDecoder

@RunWith(RobolectricTestRunner::class)
class SettingsTest : FreshProcess() {

    @Test
    fun rateSharePrivacyAndTermsStartTheirViewIntentsAndBackCloses() {
        val host = Host().launch().run(25_000).click(R.id.button_setting)
        val pkg = host.runUntil(CatSettingActivity::class.java).packageName

        // Each tap is followed at once by a read of nextStartedActivity, so the list pairs each
        // row with its own intent, in the order of the ids.
        val started = listOf(R.id.layout_rate, R.id.layout_share, R.id.layout_privacy, R.id.layout_service)
            .map { host.click(it); shadowOf(host.app).nextStartedActivity }
        // The action and the privacy and terms addresses are hidden strings: the intents carry them as the code gives them
        assertEquals(listOf("market://details?id=$pkg", "https://play.google.com/store/apps/details?id=$pkg",
            StringDecoder.decode("", ""), StringDecoder.decode("", "")), started.map { it.dataString })
        started.forEach {
            assertEquals(StringDecoder.decode("", ""), it.action)
            // The flag is set because these intents leave the app for other apps.
            assertTrue(it.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        }

        // The 100 ms let Host close settings and resume the main screen.
        host.click(R.id.cat_return).run(100)
        assertTrue(host.top is MainCatActivity)
    }
}
