package com.lorvarel.fast

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun opensTheSplashThenTheMainScreenWithTheConnectButton() {
        val host = Host().launch().run(25_000)

        assertEquals(listOf("MainCatActivity", "CatActivity", "MainCatActivity"), host.reached)
        val main = host.top as MainCatActivity
        assertTrue(main.findViewById<View>(R.id.button_connect)!!.isShown)
        assertEquals(main.getString(R.string.connect), main.findViewById<TextView>(R.id.text_button)!!.text)
    }
}
