/*
 * Starts the Adjust SDK and links its session tracking to the activity lifecycle. initAdjust must
 * run first, because attachLifecycle forwards resume and pause events to the instance that
 * initAdjust returns.
 */
package app.ads3

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustInstance
import com.lorvarel.fast.CatApplication

import util.StringDecoder

object AdjustTracker {

    fun initAdjust(context: Context, userId: String, appToken: String = StringDecoder.decode("", "")) : AdjustInstance {

        val labelKey = StringDecoder.decode("", "")

        val appLabel = StringDecoder.decode("", "")

        val config = AdjustConfig(context, appToken, appLabel)
        // delayStart is measured in seconds, so the SDK holds back its first session for 3 seconds
        // after onCreate.
        config.delayStart = 3.0
        Adjust.onCreate(config)
        val adjust = Adjust.getDefaultInstance()

        // Every session this instance sends carries userId under the decoded key.
        adjust.addSessionCallbackParameter(labelKey, userId)

        return adjust
    }

    /**
     * If the application is null, no callbacks are registered and null is returned. Otherwise the
     * same application is returned, so the call can be chained.
     */
    fun attachLifecycle(application: CatApplication?, adjust: AdjustInstance): CatApplication? {
        application?.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    super.onActivityPostStarted(activity)
                }
            }

            // Resume and pause are the only lifecycle events passed to the SDK; the other
            // callbacks are left empty.
            override fun onActivityResumed(activity: Activity) {
                adjust.onResume()
            }

            override fun onActivityPaused(activity: Activity) {
                adjust.onPause()
            }

            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        return application
    }
}
