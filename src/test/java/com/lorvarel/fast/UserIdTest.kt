/*
 * Checks that the user id a first start makes survives into a later process, and that the
 * advertising id and limited tracking reach Malraux and Jab.
 */
package com.lorvarel.fast

import app.db2.TimeFormatter
import com.lorvarel.fast.mouse.Jab
import com.lorvarel.fast.mouse.Malraux
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playservices.AdIdService
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class UserIdTest : FreshProcess() {

    @Test
    fun theFirstRunMakesAUserIdThatALaterRunReadsBack() {
        val app = Host().app
        val first = TimeFormatter.getUserId()
        // A parse and format round trip holds only for a well-formed UUID in its canonical
        // lowercase form.
        assertEquals(first, UUID.fromString(first).toString())

        // a later run: a new process of the same installation
        newProcess()
        // Overwrites the in-memory id, so the assert below holds only if the new start reads the
        // stored id back.
        TimeFormatter.setUserId("")
        app.onCreate()
        Host()

        assertEquals(first, TimeFormatter.getUserId())
    }

    @Test
    fun theAdvertisingIdReachesMalrauxAndLimitedTrackingTheBootTag() {
        val service = AdIdService(true)
        Malraux.adid = null
        // A preset tag, so the assert shows the start replaced it.
        Jab.setBootTag("unlimited")

        Host(adId = service)

        assertTrue(waitFor { Malraux.adid == service.id })
        assertEquals("", Jab().stumble) // the boot tag of limited tracking, a hidden string
    }
}
