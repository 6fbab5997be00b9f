package com.lorvarel.fast

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.database.ProfileManager
import com.lorvarel.fast.cat.CatEat
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowVpnService
import playservices.AdIdService
import playservices.InstallReferrerService
import playservices.PlayServicesSetup
import vpn.VpnCore
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The host's part of a device under Robolectric, a phone with Play services and the Play Store: opens the launcher
 * activity as a person does, starts each activity the app starts, closes those that finish and lets the main looper's
 * clock run.
 */
class Host(
    private val screens: File? = null,
    /** The device's Play services advertising-id service and Play Store install-referrer service. */
    val adId: AdIdService = AdIdService(false),
    referrer: InstallReferrerService = InstallReferrerService("utm_source=google-play&utm_medium=organic"),
) {

    val app: CatApplication = RuntimeEnvironment.getApplication() as CatApplication
    private val stack = mutableListOf<ActivityController<out Activity>>()
    /** Each activity started for a result, with the one that started it. */
    private val resultTo = mutableMapOf<ActivityController<out Activity>, ActivityController<out Activity>>()
    val reached = mutableListOf<String>()

    val top: Activity? get() = stack.lastOrNull()?.get()

    init {
        if (System.getProperty("fast.server") == null) System.setProperty("fast.server", backend.url())
        PlayServicesSetup.install(app, adId, referrer)
        // As Android does at the process's start: the content providers of the manifest.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach { info ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        // A fresh process (FreshProcess resets ProcessLifecycleOwner): the previous test's activities are gone (they
        // would still observe the app's LiveData), the VPN core stopped, no server loaded or chosen; the VPN permission
        // already granted
        last?.stack?.forEach { it.destroy() }
        last = this
        VpnCore.stop()
        CatListActivity.selectedEntry = null
        CatEat.instance.profiles().clear()
        ShadowVpnService.setPrepareResult(null)
    }

    /** Loads [servers] the way ClickPolicy's serverLoader does: into the profile manager, then into CatEat. */
    fun servers(vararg servers: Profile): Host {
        servers.forEach { ProfileManager.createProfile(it); CatEat.instance.profiles().add(it) }
        return this
    }

    /** Taps the view [id] of the top activity. */
    fun click(id: Int): Host {
        top!!.findViewById<View>(id)!!.performClick()
        return this
    }

    fun launch(): Host {
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return this
    }

    /** Lets [ms] of the app's clock pass, in steps, following the activities it starts and finishes. */
    fun run(ms: Long): Host {
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(left, 100)))
            left -= 100
            settle()
        }
        return this
    }

    /** Runs until an activity of [type] is on top, at most [ms] of the app's clock. */
    fun <T : Activity> runUntil(type: Class<T>, ms: Long = 30_000): T {
        var left = ms
        while (!type.isInstance(top) && left > 0) {
            run(100)
            left -= 100
        }
        return type.cast(top)!!
    }

    companion object {
        /** The backend stand-in on this machine, unless `fast.server` names another. */
        val backend by lazy { BackendServer(0, "") }

        /** The previous test's host (Robolectric keeps statics, and with them its activities, between tests). */
        private var last: Host? = null
    }

    private fun settle() {
        while (true) {
            val started = shadowOf(app).nextStartedActivityForResult ?: break
            shadowOf(app).nextStartedActivity // the same start, in the list that the tests read
            val intent = started.intent
            if (intent.component?.packageName == app.packageName) open(intent, started.requestCode)
        }
        stack.filter { it.get().isFinishing }.forEach { controller ->
            val wasTop = controller === stack.last()
            stack.remove(controller)
            // only the top one is resumed; those below it were stopped when the next one opened
            if (wasTop) controller.pause().stop()
            controller.destroy()
            stack.lastOrNull()?.let { below -> if (wasTop) below.restart() }
            // as Android does: the result goes back to the activity that started this one for it, before it resumes
            resultTo.remove(controller)?.takeIf { it in stack }?.let { starter ->
                val finished = shadowOf(controller.get())
                shadowOf(starter.get()).receiveResult(controller.get().intent, finished.resultCode, finished.resultIntent)
            }
            stack.lastOrNull()?.let { below -> if (wasTop) below.resume() }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent, requestCode: Int = -1) {
        val info = app.packageManager.getActivityInfo(intent.component!!, 0)
        val existing = stack.indexOfFirst { it.get().javaClass.name == info.name }
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && existing >= 0) {
            // singleTask: the activities above it close, and it takes the intent; each moves only from the state it is in
            // (the top one resumed, those below it stopped)
            val target = stack[existing]
            if (target === stack.last()) target.pause().newIntent(intent).resume() else {
                stack.last().pause().stop()
                while (stack.size > existing + 1) stack.removeAt(stack.size - 1).destroy()
                target.newIntent(intent).restart().resume()
            }
            show(target.get())
            return
        }
        val starter = stack.lastOrNull()
        starter?.pause()?.stop()
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        if (requestCode >= 0 && starter != null) resultTo[controller] = starter
        stack += controller
        shadowOf(Looper.getMainLooper()).idle()
        show(controller.get())
    }

    /** Prints the screen (activity and visible texts) and, given a folder, saves a PNG of it. */
    private fun show(activity: Activity) {
        val texts = mutableListOf<String>()
        collect(activity.window.decorView, texts)
        val name = activity.javaClass.simpleName
        reached += name
        println("screen ${reached.size}: $name ${texts.joinToString(" | ", "[", "]")}")
        val folder = screens ?: return
        val root = activity.window.decorView
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        folder.mkdirs()
        FileOutputStream(File(folder, "${reached.size}-$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
