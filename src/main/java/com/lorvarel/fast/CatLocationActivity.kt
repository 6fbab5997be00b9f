/*
 * Plays a swinging background animation while ads preload. It then shrinks the image, fades the
 * text, shows the location ad and opens CatLocationMouseActivity. loadMob runs its continuation
 * exactly once, after whichever comes first: the location ad's load callback plus 1.8 s, or an
 * 18-second timeout. Once the ad flow reaches its final callback, the next screen starts, the
 * animation is cancelled and this activity finishes. Back presses do nothing, including the return
 * button, which routes through onBackPressed.
 */
package com.lorvarel.fast

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads3.AdRegistry
import app.ads3.AdSlot
import app.databinding.CatLocationBinding
import app.db2.MouseManager
import kotlinx.coroutines.delay
import util.StringDecoder

class CatLocationActivity : AppCompatActivity() {

    companion object {
        private fun onBackButtonClick(activity: CatLocationActivity, ignored: View) {
            activity.onBackPressed()
        }
    }

    private val binding: CatLocationBinding by lazy {
        CatLocationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.catReturn.setOnClickListener { onBackButtonClick(this, it) }
        MouseManager.sendEvent(StringDecoder.decode("", ""))

        // 星球旋转动画
        val rotateAnim =
            ObjectAnimator.ofFloat(binding.locationBg, StringDecoder.decode("", ""), 0f, 360f).apply {
                repeatCount = ValueAnimator.INFINITE // 无限循环
                interpolator = AccelerateDecelerateInterpolator() // 加减速插值器
                duration = 800 // 动画时长 800 毫秒
                // REVERSE makes it go 0→360 and then 360→0, 800 ms each way, so it swings back and
                // forth instead of spinning one way.
                repeatMode = ValueAnimator.REVERSE // 往返模式
            }
        rotateAnim.start()

        // 星球定位方法，定位完毕后回调
        loadMob {
            binding.locationBg.apply {
                // This runs at the same time as the text fade below.
                animate()
                    .scaleX(0.6f)
                    .scaleY(0.6f)
                    .start()
            }
            binding.bodyText.animate()
                .alpha(0f)
                .withEndAction {

                    // This suspends while the activity is below STARTED, so both the 500 ms delay
                    // and the ad wait until the screen is visible.
                    this@CatLocationActivity.lifecycleScope.launchWhenStarted {
                        delay(500)

                        MouseManager.sendEvent(StringDecoder.decode("", ""))

                        MouseManager.sendEvent(StringDecoder.decode("", ""))
                        // The show result is passed on to showBackupAd, whose final lambda
                        // performs the navigation.
                        AdRegistry.locationAd.show(this@CatLocationActivity) { result ->
                            AdSlot.showBackupAd(this@CatLocationActivity, AdRegistry.locationAd, result) {
                                this@CatLocationActivity.startActivity(
                                    Intent(
                                        this@CatLocationActivity,
                                        CatLocationMouseActivity::class.java
                                    )
                                )
                                // The infinite animator is cancelled explicitly before finishing.
                                rotateAnim.cancel()
                                this@CatLocationActivity.finish()
                            }
                        }
                    }

                }
                .start()
        }
    }

    private fun loadMob(onComplete: () -> Unit) {
        // Nulled after the first call. Both paths run on lifecycleScope's main dispatcher, so they
        // cannot race. For example, if the ad loads at 2 s, the continuation runs at 3.8 s and the
        // 18 s timer finds null.
        var callback: (() -> Unit)? = { onComplete() } // 只是防止重复

        // Preloads only; the load result is ignored.
        if (CatApplication.isAdsEnabled) {
            AdRegistry.rewardAd.load { }
        }

        AdRegistry.fallbackLoader.load { }

        // 广告加载回调后 1.8 秒继续
        AdRegistry.locationAd.load {
            this@CatLocationActivity.lifecycleScope.launchWhenStarted {
                delay(1800)
                callback?.invoke()
                callback = null
            }
        }

        // 超时兜底，18 秒后继续
        this@CatLocationActivity.lifecycleScope.launchWhenCreated {
            delay(18000)
            callback?.invoke()
            callback = null
        }
    }

    /**
     * Left empty, so the system back action and catReturn both leave the screen open.
     */
    override fun onBackPressed() {
    }

}
