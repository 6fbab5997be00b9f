/*
 * End-to-end Robolectric tests of app start. Host launches the app, runs it for up to 25 seconds,
 * and records each activity reached. The tests check that order, the main screen's connect button
 * and, with a full-screen ad set up, that the splash ad appears once before the connect flow
 * reaches the result screen.
 */
package com.lorvarel.fast

import android.view.View
import android.widget.TextView
import app.ads3.Ads
import com.github.shadowsocks.database.Profile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest : FreshProcess() {

    @Test
    fun opensTheSplashThenTheMainScreenWithTheConnectButton() {
        val host = Host().launch().run(25_000)

        // The main activity comes up first, goes to the splash screen, and is reached again
        // afterwards, so it appears twice.
        assertEquals(listOf("MainCatActivity", "CatActivity", "MainCatActivity"), host.reached)
        val main = host.top as MainCatActivity
        assertTrue(main.findViewById<View>(R.id.button_connect)!!.isShown)
        assertEquals(main.getString(R.string.connect), main.findViewById<TextView>(R.id.text_button)!!.text)
    }

    @Test
    fun theSplashsFullScreenAdShowsOnceThenConnectLeadsToTheResultScreen() {
        // reset and end in finally bracket the test, so the ad setup does not carry into later
        // tests even if an assertion fails.
        Ads.reset("unit-a")
        try {
            val host = Host().launch().run(25_000)
            // With one server offered, tapping connect runs until the result screen is on top.
            host.servers(Profile(0L, "10.0.0.1", "Tokyo", "")).click(R.id.button_connect).runUntil(MainCatMouseActivity::class.java)

            assertEquals(listOf("MainCatActivity", "CatActivity", "PlaceholderAdActivity", "MainCatActivity"), host.reached.take(4))
            assertEquals("MainCatMouseActivity", host.reached.last())
            // The splash screen is reached once, so showing the ad did not send the app back
            // through it.
            assertEquals(1, host.reached.count { it == "CatActivity" })
        } finally {
            Ads.end()
        }
    }
}
