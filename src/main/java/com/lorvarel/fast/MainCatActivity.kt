/*
 * Runs the main connect screen of a VPN client. Taps on the connect controls request VPN
 * permission, then start, reload or stop the VPN core while a spinning progress image shows.
 * Service state events then redraw the screen as connected or disconnected. Around these steps it
 * loads several ad slots and waits for the connect ad or an 18 second timeout before acting. After
 * the reveal animation it shows that ad and then opens MainCatMouseActivity. The companion flag
 * connecting is set in connectProxy and cleared when the reveal runs; while it is set, the buttons
 * and the back key are locked.
 */
package com.lorvarel.fast

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads3.AdRegistry
import app.ads3.AdSlot
import app.ads3.BannerAdSlot
import vpn.VpnPermissionContract
import app.contract.StartActivityContract
import vpn.VpnCore
import app.databinding.MainCatBinding
import app.db2.MouseManager
import app.db2.TimeFormatter
import state.ServiceState
import com.lorvarel.fast.cat.CatEat
import kotlinx.coroutines.delay
import util.StringDecoder

class MainCatActivity : AppCompatActivity() {

    private val binding by lazy { MainCatBinding.inflate(layoutInflater) }

    /**
     * Whether the current request changes the server on a live connection. It is read later by
     * connectProxy, the reveal logic and the state observer, so it must be set before the
     * permission request starts.
     */
    private var switchingServer = false

    /**
     * When the list screen returns OK, the label is refreshed and a connection is requested.
     * Passing hasActiveState makes a live connection count as a server switch and no connection
     * count as a fresh connect.
     */
    private val catListLauncher = registerForActivityResult(StartActivityContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            updateSmartLabel()
            requestConnection(CatApplication.hasActiveState)
        }
    }

    /**
     * connectProxy runs only when the contract reports false.
     */
    private val vpnPermissionLauncher = registerForActivityResult(VpnPermissionContract()) { result ->
        if (!result)
            connectProxy()
    }

    private fun requestConnection(switchingServer: Boolean) {
        // Stored before launching because the permission callback reads it later, asynchronously.
        this.switchingServer = switchingServer
        vpnPermissionLauncher.launch(null)
    }

    private fun runAdFlow(callback: () -> Unit) {
        // A nullable copy so whichever fires first, the connect ad callback or the timeout, runs
        // the action and clears it. The other then finds null. Example: the ad calls back at 5 s
        // and runs it; the timeout at 18 s does nothing.
        var callback: (() -> Unit)? = callback
        // Only the reward ad depends on isAdsEnabled; the other slots load in every case.
        if (CatApplication.isAdsEnabled)
            AdRegistry.rewardAd.load {
            }
        AdRegistry.fallbackLoader.load { }
        AdRegistry.backupAd.load()
        AdRegistry.activeLoader.load(true)
        AdRegistry.connectAd.load {
            callback?.invoke()
            callback = null
        }
        // Runs the pending action anyway if the ad has not called back within 18 seconds
        this.lifecycleScope.launchWhenCreated {
            delay(18_000)
            callback?.invoke()
            callback = null
        }
    }

    private fun connectProxy() {
        // Set first so the back key and refreshConnectState treat a change as in progress.
        connecting = true
        setButtonsClickable(false)

        binding.imageView.visibility = View.VISIBLE
        binding.imageView.animate().alpha(1f).start()
        binding.imageStateView.setImageResource(R.drawable.cat_connecting)

        // One label is used when a live connection is being dropped, the other when connecting or
        // switching.
        if (CatApplication.hasActiveState && !switchingServer) {
            binding.buttonText.text = StringDecoder.decode("", "")
        } else {
            binding.buttonText.text = StringDecoder.decode("", "")
        }

        // Selected profile first, else a random one from the primary list, then from the fallback list
        val picked = (CatListActivity.selectedEntry?.id
            ?: CatEat.primaryServers().randomOrNull()?.id
            ?: CatEat.fallbackServers().randomOrNull()?.id)
        // If the selection and both lists are empty, no profile is selected before the core call.
        picked?.let { VpnCore.selectProfile(it) }

        // Later turned into a duration bundle for the result event.
        connectStartTime = System.currentTimeMillis()

        // With a live connection the core call waits on runAdFlow: a switch reloads and anything
        // else stops. A fresh connect starts at once without waiting for ads.
        if (CatApplication.hasActiveState) {
            if (switchingServer) MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = null) else MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = null)
            runAdFlow {
                if (switchingServer) {
                    VpnCore.reload()
                } else {
                    VpnCore.stop()
                }
            }
        } else {
            MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = null)
            VpnCore.start()
        }
    }

    var connectStartTime: Long = 0
        private set

    /**
     * Buttons are turned back on only at the end of the reveal coroutine in refreshConnectState.
     */
    private fun setButtonsClickable(clickable: Boolean) {
        binding.imageStateView.isClickable = clickable
        binding.connectButton.isClickable = clickable
        binding.itemsLayout.isClickable = clickable
        binding.locationButton.isClickable = clickable
        binding.settingButton.isClickable = clickable
    }

    /**
     * With no selection, or no icon for the name, it falls back to the smart connect text and
     * icon.
     */
    private fun updateSmartLabel() {
        val selected = CatListActivity.selectedEntry
        binding.itemText.text = selected?.name ?: getString(R.string.smart_connect)
        binding.itemImage.setImageResource(
            CatListActivity.iconForLocation(selected?.name) ?: R.drawable.cat_smart
        )
    }

    private fun updateNativeBar() {
        when {
            // The banner slot check comes first, so it wins over the ads flag.
            AdRegistry.activeLoader is BannerAdSlot -> binding.mobLayout.setBackgroundResource(R.drawable.cat_native_bar)
            CatApplication.isAdsEnabled -> binding.mobLayout.setBackgroundResource(R.drawable.cat_native)
            else -> binding.mobLayout.setBackgroundResource(R.drawable.cat_native_left)
        }
    }

    private fun refreshConnectState() {
        val activity = this
        val binding = this.binding
        val updateButtons = {
            binding.imageView.visibility = View.GONE
            if (CatApplication.hasActiveState) {
                binding.imageStateView.setImageResource(R.drawable.cat_connected)
                binding.buttonText.text = getString(R.string.connected)
            } else {
                binding.imageStateView.setImageResource(R.drawable.cat_connect)
                binding.buttonText.text = getString(R.string.connect)
            }
        }
        // Only a change started on this screen gets the animated reveal; otherwise the screen just
        // redraws.
        if (connecting) {
            // Clears the flag, fades the progress image over 800 ms, waits 500 ms, redraws and
            // waits 500 ms more. It then sends the result event with the elapsed time and shows
            // the connect ad, then the backup ad, before opening the next activity.
            val reveal = {
                connecting = false
                binding.imageView.animate().alpha(0f).setDuration(800)
                    .withEndAction {
                        activity.lifecycleScope.launchWhenStarted {
                            delay(500)
                            updateButtons()
                            delay(500)
                            activity.lifecycleScope.launchWhenStarted {
                                val bundle = TimeFormatter.durationBundle(activity.connectStartTime)
                                if (CatApplication.hasActiveState) {
                                    MouseManager.sendEvent(
                                        StringDecoder.decode("", ""), bundle = bundle
                                    )
                                } else {
                                    MouseManager.sendEvent(
                                        StringDecoder.decode("", ""), bundle = bundle
                                    )
                                }
                                MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = null)
                                AdRegistry.connectAd.show(activity) { result ->
                                    AdSlot.showBackupAd(
                                        activity,
                                        AdRegistry.connectAd,
                                        result
                                    ) {
                                        activity.startActivity(
                                            Intent(activity, MainCatMouseActivity::class.java)
                                        )
                                    }
                                }
                                setButtonsClickable(true)
                            }
                        }
                    }
                    .start()
            }
            // The reveal waits on the ad flow only when the service is active and no switch was
            // requested. Stops and switches reveal at once.
            if (CatApplication.hasActiveState && !switchingServer) {
                runAdFlow(reveal)
            } else {
                reveal()
            }
        } else {
            updateButtons()
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        CatEat.prepare()

        // The companion flag outlives activity instances, so it is reset here.
        connecting = false

        // Loops the progress image back and forth between 0 and 360 every 800 ms for the life of
        // the screen.
        ObjectAnimator.ofFloat(
            binding.imageView,
            StringDecoder.decode("", ""),
            0f,
            360f
        ).apply {
            repeatCount = ObjectAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
            duration = 800
            repeatMode = ObjectAnimator.REVERSE
            start()
        }

        val activity = this
        binding.locationButton.setOnClickListener { v ->
            startActivity(Intent(activity, CatLocationActivity::class.java))
        }
        binding.settingButton.setOnClickListener { v ->
            startActivity(Intent(activity, CatSettingActivity::class.java))
        }
        binding.itemsLayout.setOnClickListener { v ->
            catListLauncher.launch(Intent(activity, CatListActivity::class.java))
        }
        binding.connectButton.setOnClickListener { v ->
            requestConnection(false)
        }
        binding.imageStateView.setOnClickListener { v ->
            requestConnection(false)
        }

        updateSmartLabel()

        // A redraw happens on CONNECTED, or on STOPPED outside a switch. A STOPPED event during a
        // switch is ignored, so the progress display stays until CONNECTED arrives.
        CatApplication.stateEvents.observe(this) { e ->
            if (e == ServiceState.CONNECTED || (e == ServiceState.STOPPED && !activity.switchingServer)) {
                activity.refreshConnectState()
            }
        }
    }

    private fun showCatMob() {
        val activity = this
        // Waits for the STARTED state. The slot's callback empties the container.
        this.lifecycleScope.launchWhenStarted {
            updateNativeBar()
            val slot = AdRegistry.activeLoader
            val container = binding.mobLayout
            slot.show(container) {
                activity.binding.mobLayout.removeAllViews()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        updateNativeBar()
        // A loaded ad is shown at once. Loading happens only when the container is empty, so an ad
        // already shown is not replaced on every start.
        if (AdRegistry.activeLoader.isLoaded()) {
            showCatMob()
        } else if (binding.mobLayout.childCount == 0) {
            AdRegistry.activeLoader.load { showCatMob() }
        }
    }

    override fun onBackPressed() {
        // Back is ignored during a change; otherwise the task moves to the background instead of
        // finishing.
        if (connecting) return
        moveTaskToBack(true)
    }

    companion object {
        /**
         * Kept in the companion so all instances share it within the process.
         */
        var connecting = false
    }
}
