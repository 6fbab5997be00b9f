package com.lorvarel.fast

import com.lorvarel.fast.mob.MobTT
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playservices.InstallReferrerService

/** MobTT's rules; they come decrypted from the remote config, a step the hidden cipher name stops, so they are given here past it. */
@RunWith(RobolectricTestRunner::class)
class ReferrerRulesTest : FreshProcess() {
    private val rules = """[{"nicemi":["utm_source=ads","campaign"],"omimi":["organic"],"comef":"paid"}]"""

    @Before
    fun reset() {
        MobTT.setKeyword("")
        storeRules("storeLiveConfig", "")
        storeRules("storeCachedConfig", rules)
        CatApplication.applyPrivacyChoice(true)
    }

    @Test
    fun theInstallReferrersKeywordMatchingARuleTurnsThePrivacyChoice() {
        Host(referrer = InstallReferrerService("UTM_SOURCE=ads&utm_campaign=spring"))

        assertTrue(waitFor { !CatApplication.privacyAccepted })
    }

    @Test
    fun anOmittedTermOrNoRuleInTheLiveListDoesNotMatch() {
        CatApplication.applyPrivacyChoice(false)
        MobTT.setKeyword("utm_source=ads&utm_campaign=organic")
        assertTrue(CatApplication.privacyAccepted)

        MobTT.setKeyword("utm_source=ads&utm_campaign=spring")
        assertFalse(CatApplication.privacyAccepted)
        storeRules("storeLiveConfig", "[]") // the live list overrides the cached one, and has no rule
        assertTrue(CatApplication.privacyAccepted)
    }
}
