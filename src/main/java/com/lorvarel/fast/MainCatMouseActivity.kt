/*
 * Shows the mouse connection screen. onCreate picks the title, image and body text from
 * CatApplication.hasActiveState, wires the back, location and store-rating clicks, and starts the
 * ad loads. The ad container's background is set before and after the fallback loader finishes,
 * and its ad is shown only once the activity is started. Leaving the screen goes through
 * onBackPressed, which logs events and shows the reward ad before the real back navigation runs.
 */
package com.lorvarel.fast

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads3.AdRegistry
import app.ads3.AdSlot
import app.ads3.BannerAdSlot
import app.databinding.MainCatMouseBinding
import app.db2.MouseManager
import util.StringDecoder

class MainCatMouseActivity : AppCompatActivity() {

    /**
     * Inflated on first access; onCreate passes its root to setContentView before any view is
     * touched.
     */
    private val binding by lazy {
        MainCatMouseBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.catReturn.setOnClickListener {
            onBackPressed()
        }

        binding.locationText.setOnClickListener {
            val intent = Intent(this, CatLocationActivity::class.java)
            startActivity(intent)
            // finish() takes this screen off the back stack, so going back from the location
            // screen does not return here.
            finish()

        }

        binding.starLayout.setOnClickListener {
            try {
                val uri = Uri.parse("market://details?id=${packageName}")
                // The intent action comes from StringDecoder; the data is this app's store page.
                val goMarket = Intent(StringDecoder.decode("", "")).setData(uri)
                goMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(goMarket)
            } catch (e: Exception) {
                // Opening the store page is best effort
            }
        }


        if (CatApplication.hasActiveState) {
            MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = null)
            binding.titleText.setText(R.string.connected)
            binding.imageView.setImageResource(R.drawable.mouse_connected)
            binding.bodyText.setText(R.string.mouse_connect)
        } else {
            MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = null)
            binding.titleText.setText(R.string.not_connected)
            binding.imageView.setImageResource(R.drawable.mouse_disconnect)
            binding.bodyText.setText(R.string.mouse_disconnect)
        }

        if (CatApplication.isAdsEnabled) {
            AdRegistry.rewardAd.load { }
        }


        // Set here so the container has a background before any ad arrives, and set again after
        // loading because the slot's type picks the drawable.
        updateAdBackground()

        AdRegistry.fallbackLoader.load {
            // Showing waits until the activity is at least started, so the ad is not attached
            // while it is in the background.
            lifecycleScope.launchWhenStarted {
                updateAdBackground()
                AdRegistry.fallbackLoader.show(binding.mobLayout) {
                    binding.mobLayout.removeAllViews()
                }
            }
        }
    }

    private fun updateAdBackground() {
        // A banner slot always gets the bar drawable; otherwise the ads flag chooses between the
        // two native drawables.
        if (AdRegistry.fallbackLoader is BannerAdSlot) {
            binding.mobLayout.setBackgroundResource(R.drawable.cat_native_bar)
        } else if (CatApplication.isAdsEnabled) {
            binding.mobLayout.setBackgroundResource(R.drawable.cat_native)
        } else {
            binding.mobLayout.setBackgroundResource(R.drawable.cat_native_left)
        }
    }

    override fun onBackPressed() {
        if (CatApplication.hasActiveState) {
            MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = null)
        } else {
            MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = null)
        }
        if (CatApplication.isAdsEnabled) {
            MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = null)
        }
        // super.onBackPressed runs only inside the reward ad's callback, so navigation waits for
        // the ad; with ads enabled, a backup ad gets the callback's result first.
        AdRegistry.rewardAd.show(this) {
            if (CatApplication.isAdsEnabled) {
                AdSlot.showBackupAd(this, AdRegistry.rewardAd, it) {
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        }
    }

}
