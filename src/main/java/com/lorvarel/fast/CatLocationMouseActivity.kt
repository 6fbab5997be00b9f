/*
 * Shows whether the tunnel is connected and places ads on that screen. onCreate picks the title,
 * image and text from CatApplication.hasActiveState; when connected, it fills host and name from
 * the current connection and keeps the byte counters updated from CatApplication.trafficEvents. It
 * also preloads the reward ad when ads are enabled and loads the fallback ad into mobLayout.
 * Leaving goes through onBackPressed, which closes the screen only from the reward ad's callback.
 */
package com.lorvarel.fast

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads3.AdRegistry
import app.ads3.AdSlot
import app.ads3.BannerAdSlot
import app.db2.MouseManager
import app.databinding.CatLocationMouseBinding
import util.StringDecoder
import vpn.VpnCore

class CatLocationMouseActivity : AppCompatActivity() {

    private val binding by lazy { CatLocationMouseBinding.inflate(layoutInflater) }

    /**
     * 返回按钮点击事件
     */
    private fun onBackButtonClick(view: View) {
        // Sends the on-screen back button through the same ad-gated exit as the system back key.
        onBackPressed()
    }

    /**
     * 跳转google.play去评价
     */
    private fun openMarketPage(view: View) {
        try {
            val marketUrl = "market://details?id=$packageName"
            val uri = Uri.parse(marketUrl)
            // Any exception from parsing or starting the intent is caught and ignored, so the tap
            // then leaves the screen unchanged.
            val intent = Intent(StringDecoder.decode("", "")).setData(uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    override fun onBackPressed() {
        // One event is sent on every back press, and a second one only when ads are enabled.
        MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = null)
        if (CatApplication.isAdsEnabled) {
            MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = null)
        }
        // The screen closes only inside this callback. When ads are enabled, the callback's value
        // is passed to showBackupAd, which then decides when super.onBackPressed runs.
        AdRegistry.rewardAd.show(this) {// 展示广告
            if (CatApplication.isAdsEnabled) {
                AdSlot.showBackupAd(this, AdRegistry.rewardAd, it) {
                    super.onBackPressed()// 关闭当前activity
                }
            } else {
                super.onBackPressed()// 关闭当前activity
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // 注册返回按钮
        binding.catReturn.setOnClickListener { onBackButtonClick(it) }

        // 记录事件
        MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = null)

        // 注册商城评价
        binding.starLayout.setOnClickListener { openMarketPage(it) }

        if (CatApplication.hasActiveState) {// 如果VPN已连接
            binding.titleText.setText(R.string.connected)
            binding.imageView.setImageResource(R.drawable.mouse_connected)
            binding.bodyText.setText(R.string.mouse_connect)

            // Nothing is filled in when there is no current connection, and only the first element
            // of the returned pair is read.
            VpnCore.currentConnection()?.first?.let { record -> // 获取VPN连接记录实体

                // VPN地址
                binding.ipText.text = record.host
                // VPN服务器区域
                binding.locationText.text = record.name

                // 监听流量变化
                CatApplication.trafficEvents.observe(this) {

                    // 显示已接收流量
                    binding.downText.text = Formatter.formatShortFileSize(this, it.receivedBytes())

                    // 显示已发送流量
                    binding.upText.text = Formatter.formatShortFileSize(this, it.sentBytes())
                }
            }
        } else {
            binding.titleText.setText(R.string.not_connected)
            binding.imageView.setImageResource(R.drawable.mouse_disconnect)
            binding.bodyText.setText(R.string.mouse_disconnect)
        }

        // 缓存奖励广告
        if (CatApplication.isAdsEnabled) {
            AdRegistry.rewardAd.load {}
        }

        // The background depends first on the fallback loader's type, and only after that on
        // whether ads are enabled.
        if (AdRegistry.fallbackLoader is BannerAdSlot) {
            binding.mobLayout.setBackgroundResource(R.drawable.cat_native_bar)
        } else if (CatApplication.isAdsEnabled) {
            binding.mobLayout.setBackgroundResource(R.drawable.cat_native)
        } else {
            binding.mobLayout.setBackgroundResource(R.drawable.cat_native_left)
        }

        // 展示兜底广告
        AdRegistry.fallbackLoader.load {
            // launchWhenStarted delays the show until the activity is at least started. The show
            // callback empties mobLayout.
            lifecycleScope.launchWhenStarted {
                AdRegistry.fallbackLoader.show(binding.mobLayout) {
                    binding.mobLayout.removeAllViews()
                }
            }
        }
    }
}
