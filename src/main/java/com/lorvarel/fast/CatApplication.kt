package com.lorvarel.fast

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.os.Build
import androidx.annotation.Keep
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.lorvarel.fast.mob.MobTT
import com.lorvarel.fast.mouse.Jab
import com.lorvarel.fast.mouse.Malraux
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import events.ServiceHandle
import events.Traffic
import events.VpnConnection
import com.facebook.FacebookSdk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import app.ads3.AdjustTracker
import app.ads3.ClickPolicy
import startup.AppLauncher
import state.ServiceState
import app.db2.MouseManager
import app.db2.TimeFormatter
import util.StringDecoder
import java.net.URLEncoder
import java.util.Locale
import java.util.UUID
import kotlin.concurrent.thread

class CatApplication : Application() {

    private val preferences: SharedPreferences by lazy {
        getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE)
    }
    private val gson: Gson = GsonBuilder().setLenient().create()

    private val catclocApi: CatclocIn by lazy {
        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(System.getProperty("fast.server", StringDecoder.decode("", "")))
            .build()
        retrofit.create(CatclocIn::class.java)
    }

    @Volatile
    private var referrerHandled = false

    companion object {
        lateinit var instance: CatApplication

        private var adsAllowed: Boolean = true
        var privacyAccepted: Boolean = true
            private set
        var coldStart: Boolean = true

        val stateEvents = MutableLiveData<ServiceState>()
        val trafficEvents = MutableLiveData<Traffic>()

        private val isBlocked: Boolean
            get() = if (adsAllowed) false else !privacyAccepted

        private fun storePrivacy(accepted: Boolean) {
            adsAllowed = accepted
            if (!accepted) {
                ClickPolicy.cooldowns.clear()
            }
        }

        fun applyPrivacyChoice(accepted: Boolean) {
            privacyAccepted = accepted
            if (!accepted) {
                ClickPolicy.cooldowns.clear()
            }
        }

        val isAdsEnabled: Boolean
            get() = isBlocked
            
        val hasActiveState: Boolean
            get() = stateEvents.value?.isActive() == true

        fun isDebugMode(): Boolean = (instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        
        ClickPolicy.apply {
            cachePrefs = getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE)
            sharedPrefs = getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE)
        }
        Firebase.initialize(this)
        Firebase.remoteConfig.setConfigSettingsAsync(remoteConfigSettings(TimeoutConfigurer))
        Firebase.remoteConfig.setDefaultsAsync(R.xml.ccat)
        AppLauncher.register(this, MainCatActivity::class)
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                FacebookSdk.setAutoInitEnabled(true)
                FacebookSdk.fullyInitialize()
                connectToVpnService()
                startBackgroundLoop()
                
                TimeFormatter.setUserId(preferences.getString(StringDecoder.decode("", ""), "") ?: "")
                
                // First launch: create and persist a new user id
                val localId = TimeFormatter.getUserId()
                if (localId.isNullOrEmpty()) {
                    val newId = UUID.randomUUID().toString()
                    preferences.edit().putString(StringDecoder.decode("", ""), newId).apply()
                    TimeFormatter.setUserId(newId)
                    referrerHandled = true
                }
                
                val adjust = AdjustTracker.initAdjust(this@CatApplication, TimeFormatter.getUserId())
                MobTT.resetStartTime(this@CatApplication)
                
                val referrerClient = InstallReferrerClient.newBuilder(this@CatApplication).build()
                referrerClient.startConnection(ReferrerStateListener(referrerClient, this@CatApplication))
                
                adjust?.let { AdjustTracker.attachLifecycle(this@CatApplication, it) }
                reportLaunch()
            }

            override fun onStart(owner: LifecycleOwner) {
                if (MainCatActivity.connecting) {
                    MouseManager.sendDefault()
                } else {
                    MouseManager.sendDefault()
                    val intent = Intent(this@CatApplication, CatActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    startActivity(intent)
                }
            }
        })
    }

    private fun connectToVpnService() {
        val connection = VpnConnection()
        connection.bind(this, ConnectionCallback())
        connection.setTrafficInterval(500)
    }

    private fun startBackgroundLoop(): Thread {
        return thread {
            TimeFormatter.initialize()
            MouseManager.startPolling()
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this)
                if (adInfo.isLimitAdTrackingEnabled) {
                    Jab.setBootTag(StringDecoder.decode("", ""))
                }
                Malraux.adid = adInfo.id
            } catch (ignored: Exception) {
            }

            while (true) {
                MouseManager.sendEvent(StringDecoder.decode("", ""))
                Thread.sleep(1830000L)
            }
        }
    }

    private fun reportLaunch() {
        MouseManager.sendEvent(StringDecoder.decode("", ""), null)
        
        val encodedPackage = URLEncoder.encode(packageName)
        val encodedVersion = URLEncoder.encode(packageManager.getPackageInfo(packageName, 0).versionName)
        
        catclocApi.stringCall(
            URLEncoder.encode(TimeFormatter.getUserId()),
            URLEncoder.encode(System.currentTimeMillis().toString()),
            URLEncoder.encode(Build.MODEL),
            encodedPackage,
            URLEncoder.encode(Build.VERSION.RELEASE),
            URLEncoder.encode(""),
            URLEncoder.encode(Malraux.adid ?: ""),
            URLEncoder.encode(TimeFormatter.getUserId()),
            URLEncoder.encode(StringDecoder.decode("", "")),
            URLEncoder.encode(""),
            encodedVersion
        ).enqueue(ReportCallback())
    }

    class ReportCallback : Callback<String> {
        override fun onResponse(call: Call<String>, response: Response<String>) {
            val body = response.body()
            if (body == StringDecoder.decode("", "")) {
                storePrivacy(false)
                MobTT.setMode(1)
                MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = MobTT.buildBundle())
            } else {
                MobTT.setMode(-1)
                MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = MobTT.buildBundle())
            }
        }

        override fun onFailure(call: Call<String>, t: Throwable) {
            MobTT.setMode(-1)
            MouseManager.sendEvent(StringDecoder.decode("", ""), bundle = MobTT.buildBundle())
        }
    }

    interface CatclocIn {
        @Keep
        @GET("murder/rufous")
        fun stringCall(
            @Query("tune", encoded = true) tune: String,
            @Query("", encoded = true) map: String,
            @Query("musk", encoded = true) musk: String,
            @Query("abetted", encoded = true) abetted: String,
            @Query("grackle", encoded = true) grackle: String,
            @Query("flop", encoded = true) flop: String,
            @Query("ripoff", encoded = true) ripoff: String,
            @Query("quantum", encoded = true) quantum: String,
            @Query("turnkey", encoded = true) turnkey: String,
            @Query("blacken", encoded = true) blacken: String,
            @Query("beirut", encoded = true) beirut: String
        ): Call<String>
    }

    class ConnectionCallback : VpnConnection.Callback {
        override fun onServiceConnected(service: ServiceHandle) {
            try {
                val rawState = ServiceState.values()[service.state]
                val resolvedState = if (rawState == ServiceState.PENDING) ServiceState.IDLE else rawState
                CatApplication.stateEvents.postValue(resolvedState)
            } catch (ignored: Exception) {
                CatApplication.stateEvents.postValue(ServiceState.IDLE)
            }
        }

        override fun onStateChanged(state: ServiceState, errorCode: String?, errorMessage: String?) {
            if (state == ServiceState.PENDING) {
                CatApplication.stateEvents.postValue(ServiceState.IDLE)
            } else {
                CatApplication.stateEvents.postValue(state)
            }
        }

        override fun onTrafficUpdated(elapsed: Long, traffic: Traffic) {
            CatApplication.trafficEvents.postValue(traffic)
        }
    }

    private class ReferrerStateListener(
        private val client: InstallReferrerClient,
        private val application: CatApplication
    ) : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) { client.endConnection(); return }
            try {
                val referrerUrl = client.installReferrer.installReferrer
                val lowercased = referrerUrl.lowercase(Locale.ROOT)
                MobTT.setKeyword(lowercased)

                if (application.referrerHandled) {
                    val details = client.installReferrer
                    application.handleReferrer(details)
                }
            } catch (ignored: Exception) { } finally { client.endConnection() }
        }

        override fun onInstallReferrerServiceDisconnected() {}
    }

    private fun handleReferrer(details: ReferrerDetails) {
        val jab = Jab()
        jab.convair = details.installVersion
        jab.amoco = details.installReferrer
        jab.winy = details.installBeginTimestampSeconds
        jab.coachmen = details.referrerClickTimestampServerSeconds
        jab.map = details.installBeginTimestampServerSeconds
        jab.hi = details.referrerClickTimestampSeconds
        MouseManager.sendJab(jab)
    }

    private object TimeoutConfigurer : (FirebaseRemoteConfigSettings.Builder) -> Unit {
        override fun invoke(config: FirebaseRemoteConfigSettings.Builder) {
            config.setFetchTimeoutInSeconds(991L)
        }
    }
}
