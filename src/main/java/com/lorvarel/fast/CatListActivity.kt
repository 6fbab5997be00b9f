/*
 * Shows a two-column grid of proxy profiles led by a smart-connect entry, and stores the tapped
 * entry in a companion field before closing with RESULT_OK. The adapter builds its list once, from
 * CatEat: primary servers if there are any, else secondary, else fallback. Each cell is
 * highlighted when its entry equals selectedEntry, and its icon comes from iconForLocation applied
 * to the profile name. Because the selection lives in the companion object, it stays set after the
 * activity finishes.
 */
package com.lorvarel.fast

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvarel.fast.cat.CatEat
import com.github.shadowsocks.database.Profile
import app.databinding.CatListBinding
import app.databinding.DialogProxyItemBinding
import util.StringDecoder

class CatListActivity : AppCompatActivity() {

    companion object {
        /**
         * Null stands for smart connect. Null also equals the first list item, so with no
         * selection made the smart-connect cell is the highlighted one.
         */
        var selectedEntry: Profile? = null

        private fun onBackButtonClick(activity: CatListActivity, ignored: View) {
            activity.onBackPressed()
        }

        /**
         * Tries exact matches first, then substring matches, then two more exact matches. A null
         * location falls to the else branch, where location?.let yields null. Any unmatched name
         * also returns null, and the caller then uses cat_smart.
         */
        fun iconForLocation(location: String?): Int? {
            val res = when (location) {
                StringDecoder.decode("", "") -> R.drawable.proxy_japan
                StringDecoder.decode("", "") -> R.drawable.proxy_germany
                StringDecoder.decode("", "") -> R.drawable.proxy_canada
                StringDecoder.decode("", "") -> R.drawable.proxy_france
                else -> location?.let {
                    when {
                        it.contains(StringDecoder.decode("", "")) -> R.drawable.proxy_kingdom
                        it.contains(StringDecoder.decode("", "")) -> R.drawable.proxy_states
                        else -> when (it) {
                            StringDecoder.decode("", "") -> R.drawable.proxy_australia
                            StringDecoder.decode("", "") -> R.drawable.proxy_singapore
                            else -> null
                        }
                    }
                }
            }
            return res
        }

    }

    private val binding: CatListBinding by lazy {
        CatListBinding.inflate(layoutInflater)
    }

    /**
     * The item list is fixed when the activity is constructed and never changes.
     */
    private val adapter = object : RecyclerView.Adapter<ItemHolder>() {

        // 首项为 null，表示智能连接
        private val items: ArrayList<Profile?> = ArrayList<Profile?>().apply {
            add(null)
            // Only one source list is used. For example, three primary servers give four items,
            // and the secondary list is not consulted.
            if (CatEat.primaryServers().isNotEmpty()) {
                addAll(CatEat.primaryServers())
            } else if (CatEat.secondaryServers().isNotEmpty()) {
                addAll(CatEat.secondaryServers())
            } else {
                CatEat.fallbackServers().forEach { add(it) }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            return ItemHolder()
        }

        // The count is never below 1, because of the leading null entry.
        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val itemBinding = holder.itemBinding
            val entry = items[position]
            itemBinding.apply {
                val displayName = entry?.name
                    ?: getString(R.string.smart_connect)
                itemText.text = displayName

                // This is an equality check, so a null selection matches the smart-connect row.
                when (selectedEntry) {
                    entry -> cardItem.setBackgroundResource(R.drawable.cat_item_purple)
                    else -> cardItem.setBackgroundResource(R.drawable.cat_item_white)
                }

                // For the smart-connect row, entry?.name is null, which leads to
                // iconForLocation(null), then null, then cat_smart.
                itemImage.setImageResource(iconForLocation(entry?.name) ?: R.drawable.cat_smart)

                // setResult must run before the activity closes for RESULT_OK to reach the caller.
                cardItem.setOnClickListener {
                    selectedEntry = entry
                    setResult(RESULT_OK)
                    onBackPressed()
                }
            }
        }
    }

    /**
     * This is an inner class because it needs the activity's layoutInflater and binding. It
     * inflates with attachToRoot false so that RecyclerView attaches the view itself.
     */
    private inner class ItemHolder(val itemBinding: DialogProxyItemBinding = DialogProxyItemBinding.inflate(layoutInflater, binding.layoutItems, false)) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.catReturn.setOnClickListener { onBackButtonClick(this, it) }

        binding.layoutItems.layoutManager = GridLayoutManager(this, 2)
        binding.layoutItems.adapter = adapter
    }

    /**
     * Only delegates to super; a back press made without a tap leaves selectedEntry unchanged.
     */
    override fun onBackPressed() {
        super.onBackPressed()

    }

}
