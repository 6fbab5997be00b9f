/*
 * End-to-end tests of connecting and disconnecting through the UI. Tapping connect with servers
 * offered leads to the result screen in the connected state. Back on the main screen, tapping the
 * state image disconnects and shows the result screen again. With no servers, connecting ends
 * stopped. Both helpers read from host.top, so they check whichever activity is on top at that
 * moment.
 */
package com.lorvarel.fast

import android.widget.ImageView
import android.widget.TextView
import com.github.shadowsocks.database.Profile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state.ServiceState
import vpn.VpnCore

@RunWith(RobolectricTestRunner::class)
class ConnectTest : FreshProcess() {

    /**
     * createdFromResId tells which drawable resource the image was built from.
     */
    private fun image(host: Host, id: Int) = shadowOf(host.top!!.findViewById<ImageView>(id)!!.drawable).createdFromResId
    private fun text(host: Host, id: Int) = host.top!!.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun connectsFromTheButtonThenDisconnectsFromTheStateImage() {
        val host = Host().launch().run(25_000)
        val servers = listOf(Profile(0L, "10.0.0.1", "Tokyo", ""), Profile(0L, "10.0.0.2", "Berlin", ""))
        host.servers(*servers.toTypedArray()).click(R.id.button_connect)

        // runUntil returns the result activity once it is on top.
        val result = host.runUntil(MainCatMouseActivity::class.java)
        assertEquals(ServiceState.CONNECTED, CatApplication.stateEvents.value)
        // The connection must use one of the offered servers, but which one is not fixed.
        assertTrue(VpnCore.currentConnection()!!.first in servers)
        assertEquals(result.getString(R.string.connected), text(host, R.id.title))
        assertEquals(R.drawable.mouse_connected, image(host, R.id.image))
        result.onBackPressed()
        host.runUntil(MainCatActivity::class.java)
        // Back on the main screen, the button text reads connected.
        assertEquals(result.getString(R.string.connected), text(host, R.id.text_button))
        assertEquals(R.drawable.cat_connected, image(host, R.id.image_view_state))

        // Tapping the state image while connected stops the VPN and opens the result screen again.
        host.click(R.id.image_view_state)
        host.runUntil(MainCatMouseActivity::class.java)
        assertEquals(ServiceState.STOPPED, VpnCore.state)
        assertEquals(result.getString(R.string.not_connected), text(host, R.id.title))
        assertEquals(R.drawable.mouse_disconnect, image(host, R.id.image))
        host.top!!.onBackPressed()
        host.runUntil(MainCatActivity::class.java)
        assertEquals(result.getString(R.string.connect), text(host, R.id.text_button))
        assertEquals(R.drawable.cat_connect, image(host, R.id.image_view_state))
    }

    @Test
    fun connectWithNoServerStopsAndStaysOnConnect() {
        // No servers are given before connect is tapped, so there is no profile to connect with.
        val host = Host().launch().run(25_000).click(R.id.button_connect)

        host.runUntil(MainCatMouseActivity::class.java)
        assertEquals(ServiceState.STOPPED, VpnCore.state)
        // Stopping leaves no current connection recorded.
        assertEquals(null, VpnCore.currentConnection())
        assertEquals(host.app.getString(R.string.not_connected), text(host, R.id.title))
        host.top!!.onBackPressed()
        host.runUntil(MainCatActivity::class.java)
        assertEquals(host.app.getString(R.string.connect), text(host, R.id.text_button))
    }
}
