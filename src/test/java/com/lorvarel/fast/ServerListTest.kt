/*
 * Drives the server list from the main screen. It checks the two-column grid, the smart-connect
 * row followed by only the primary servers, and each row's text and icon. It then checks that
 * choosing a row hands the server back to the main screen and connects the VPN core to it, even
 * while a connection is already up.
 */
package com.lorvarel.fast

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.shadowsocks.database.Profile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state.ServiceState
import vpn.VpnCore

@RunWith(RobolectricTestRunner::class)
class ServerListTest : FreshProcess() {

    /**
     * Reads each row by adapter position; findViewHolderForAdapterPosition gives null for a row
     * that is not laid out, so every row must be on screen.
     */
    private fun rows(list: CatListActivity): List<View> {
        val grid = list.findViewById<RecyclerView>(R.id.layout_items)!!
        return (0 until grid.adapter!!.itemCount).map { grid.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** Taps the list's row [position]; the list closes and hands its result back to the main screen. */
    private fun choose(host: Host, list: CatListActivity, position: Int) {
        // The tap goes to the row's card_item view, not to the row itself.
        rows(list)[position].findViewById<View>(R.id.card_item)!!.performClick()
        host.runUntil(MainCatActivity::class.java)
    }

    @Test
    fun listsSmartConnectThenPrimaryServersAndConnectsToTheChosenOne() {
        val host = Host().launch().run(25_000)
        val main = host.top as MainCatActivity
        val berlin = Profile(0L, "10.0.0.2", "Berlin", "")
        // The hidden type strings are empty: the two typed "" are the primary servers, the third only a fallback one
        host.servers(Profile(0L, "10.0.0.1", "Tokyo", ""), berlin, Profile(0L, "10.0.0.3", "Sydney", "other"))

        val list = host.click(R.id.layout_items).runUntil(CatListActivity::class.java)
        assertEquals(2, (list.findViewById<RecyclerView>(R.id.layout_items)!!.layoutManager as GridLayoutManager).spanCount)
        // Smart connect comes first, then the primary servers in load order; Sydney, of another
        // type, gets no row.
        assertEquals(listOf(list.getString(R.string.smart_connect), "Tokyo", "Berlin"),
            rows(list).map { it.findViewById<TextView>(R.id.text_item)!!.text.toString() })
        assertEquals(listOf(R.drawable.cat_smart, CatListActivity.iconForLocation("Tokyo"), CatListActivity.iconForLocation("Berlin")),
            rows(list).map { shadowOf(it.findViewById<ImageView>(R.id.image_item)!!.drawable).createdFromResId })

        // Position 2 is Berlin, because position 0 is the smart-connect row.
        choose(host, list, 2)
        assertEquals("Berlin", main.findViewById<TextView>(R.id.text_item)!!.text.toString())
        assertEquals(CatListActivity.iconForLocation("Berlin"), shadowOf(main.findViewById<ImageView>(R.id.image_item)!!.drawable).createdFromResId)
        // The choice alone starts the connection; no connect tap comes before the result screen.
        host.runUntil(MainCatMouseActivity::class.java)
        assertSame(berlin, VpnCore.currentConnection()!!.first)

        // Choosing another server while connected reloads the core with it
        host.top!!.onBackPressed()
        host.runUntil(MainCatActivity::class.java)
        // Position 1 is Tokyo.
        choose(host, host.click(R.id.layout_items).runUntil(CatListActivity::class.java), 1)
        host.runUntil(MainCatMouseActivity::class.java)
        // The core is connected again, now with Tokyo.
        assertEquals(ServiceState.CONNECTED, VpnCore.state)
        assertEquals("Tokyo", VpnCore.currentConnection()!!.first.name)
    }
}
