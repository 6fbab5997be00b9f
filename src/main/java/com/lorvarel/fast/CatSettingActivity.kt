/*
 * A settings screen whose rows each start an external activity. The rate and share rows open this
 * app's market and web store pages, and the privacy and service rows open URIs decoded at click
 * time. Every intent carries FLAG_ACTIVITY_NEW_TASK.
 */
package com.lorvarel.fast

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.CatSettingBinding
import util.StringDecoder

class CatSettingActivity : AppCompatActivity() {

    private val binding by lazy { CatSettingBinding.inflate(layoutInflater) }

    /**
     * 返回按钮点击事件
     */
    private fun onBackButtonClick(view: View) {
        // Uses the default back handling, so the screen simply finishes.
        onBackPressed()
    }

    /**
     * 跳转google.play去评价
     */
    private fun openMarketPage(view: View) {
        try {
            val marketUrl = "market://details?id=$packageName"
            val uri = Uri.parse(marketUrl)
            // If no activity can take the market URI, the exception is swallowed and the tap does
            // nothing.
            val intent = Intent(StringDecoder.decode("", "")).setData(uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * 跳转google.play
     */
    private fun openWebStore(view: View) {
        // The https store page is used here instead of the market scheme from openMarketPage.
        val marketUrl = "https://play.google.com/store/apps/details?id=$packageName"
        val uri = Uri.parse(marketUrl)
        val intent = Intent(StringDecoder.decode("", "")).setData(uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun onPrivacyClick(view: View) {
        // The URI and the intent action are both decoded on every click rather than stored in
        // fields.
        val uri = Uri.parse(StringDecoder.decode("", ""))
        val intent = Intent(StringDecoder.decode("", "")).setData(uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun onServiceClick(view: View) {
        val uri = Uri.parse(StringDecoder.decode("", ""))
        val intent = Intent(StringDecoder.decode("", "")).setData(uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // 注册返回按钮
        binding.catReturn.setOnClickListener { onBackButtonClick(it) }

        // 注册商城评价
        binding.rateLayout.setOnClickListener { openMarketPage(it) }
        binding.shareLayout.setOnClickListener { openWebStore(it) }
        binding.privacyLayout.setOnClickListener { onPrivacyClick(it) }
        binding.serviceLayout.setOnClickListener { onServiceClick(it) }
    }
}
