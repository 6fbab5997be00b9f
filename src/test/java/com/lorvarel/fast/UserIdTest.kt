package com.lorvarel.fast

import android.content.ComponentName
import android.content.Intent
import app.db2.TimeFormatter
import com.lorvarel.fast.mouse.Jab
import com.lorvarel.fast.mouse.Malraux
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import playservices.AdIdService
import playservices.PlayServicesSetup
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class UserIdTest : FreshProcess() {

    @Test
    fun theFirstRunMakesAUserIdThatALaterRunReadsBack() {
        val app = Host().app
        val first = TimeFormatter.getUserId()
        assertEquals(first, UUID.fromString(first).toString())

        // a later run: a new process of the same installation
        newProcess()
        TimeFormatter.setUserId("")
        app.onCreate()
        Host()

        assertEquals(first, TimeFormatter.getUserId())
    }

    @Test
    fun theAdvertisingIdReachesMalrauxAndLimitedTrackingTheBootTag() {
        val app = RuntimeEnvironment.getApplication()
        PlayServicesSetup.installPackages(app)
        val service = AdIdService(true)
        val bind = Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms")
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName("com.google.android.gms", "AdIdService"), service)
        Malraux.adid = null
        Jab.setBootTag("unlimited")

        Host()

        assertTrue(waitFor { Malraux.adid == service.id })
        assertEquals("", Jab().stumble) // the boot tag of limited tracking, a hidden string
    }
}
