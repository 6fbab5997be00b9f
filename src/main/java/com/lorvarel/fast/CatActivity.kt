/*
 * Shows a splash screen that sends launch timing events, then opens MainCatActivity after an ad.
 * onCreate stores startTime first, then builds a one-shot callback shared by two coroutines: an
 * ad-load path that starts after 3 s and an 18 s safety timer. Whichever runs first invokes the
 * callback and sets it to null, so the main screen opens once. The callback waits until the
 * activity is started, sends events, shows an ad and finishes this activity.
 */
package com.lorvarel.fast

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.lorvarel.fast.cat.CatEat
import com.github.shadowsocks.database.ProfileManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.StringDecoder
import app.ads3.AdRegistry
import app.ads3.AdSlot
import app.ads3.ClickPolicy
import app.db2.MouseManager
import app.db2.TimeFormatter

class CatActivity : AppCompatActivity() {

    /**
     * Read by the callback to compute elapsed time, so initLaunchFlow must run before the callback
     * is built.
     */
    var startTime: Long = 0
        private set

    private fun initLaunchFlow() {
        // Start the timer
        startTime = System.currentTimeMillis()
        if (CatApplication.coldStart) {
            MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = null)
        } else {
            MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cat)

        initLaunchFlow()

        // Cleared after the first call so the main screen is opened only once
        var proceedFromSplash: (() -> Unit)? = {
            lifecycleScope.launchWhenStarted {
                delay(500)
                // Track timer end
                val endBundle = TimeFormatter.durationBundle(startTime)
                if (CatApplication.coldStart) {
                    MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = endBundle)
                } else {
                    MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = endBundle)
                }
                // Cleared only after the end event, so the start and end events are chosen under
                // the same cold-start value.
                CatApplication.coldStart = false
                MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = null)
                // A loaded backup ad is shown with a fixed 4L argument; otherwise the splash ad's
                // result is passed on. Both paths open MainCatActivity and then finish.
                if (AdRegistry.backupAd.isLoaded) {
                    AdSlot.showBackupAd(this@CatActivity, AdRegistry.splashAd, 4L) {
                        startActivity(Intent(this@CatActivity, MainCatActivity::class.java))
                        finish()
                    }
                } else {
                    AdRegistry.splashAd.show(this@CatActivity) { result ->
                        AdSlot.showBackupAd(this@CatActivity, AdRegistry.splashAd, result) { startActivity(Intent(this@CatActivity, MainCatActivity::class.java))
                            finish() }
                    }
                }
            }
        }

        // If the ad loads at 5 s, the callback is already null when this timer fires, so the timer
        // does nothing.
        val safetyTimeout = 18000L // 18 seconds
        lifecycleScope.launchWhenCreated {
            delay(safetyTimeout)
            proceedFromSplash?.invoke()
            proceedFromSplash = null
        }

        // Start ad loading in parallel
        lifecycleScope.launch {
            delay(3000) // Show for at least 3 seconds
            AdRegistry.splashAd.load {
                proceedFromSplash?.invoke()
                proceedFromSplash = null
            }
            // Preload the main screen's ad
            AdRegistry.activeLoader.load {}
        }

        // Empties the in-memory profile list on every splash launch.
        ProfileManager.profiles.clear()

        CatEat.controller.attach(packageName)

        ClickPolicy.refresh()
    }

    /**
     * Back is ignored, so the splash screen closes only through the callback.
     */
    override fun onBackPressed() {
        // Do nothing
    }

    companion object
}
