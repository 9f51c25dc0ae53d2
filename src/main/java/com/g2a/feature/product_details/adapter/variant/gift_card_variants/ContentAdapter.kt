/*
 * Adapter for a list of content rows, each drawn by ContentViewHolder. Clicking a row calls the
 * constructor callback with a ContentDetails that pairs the row's item with this adapter's list
 * type. setItems replaces the whole list, and every visible row is then rebound.
 */
package com.g2a.feature.product_details.adapter.variant.gift_card_variants

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.product_details.adapter.main.ContentDetails
import com.g2a.feature.product_details.adapter.main.ContentItems
import com.g2a.feature.product_details.adapter.main.VariantsContentListType
import com.g2a.feature.product_details.databinding.ContentListItemBinding

class ContentAdapter(
    private val callback: (ContentDetails) -> Unit,
    private val type: VariantsContentListType) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the adapter's own list. setItems copies element references into it, so later changes
     * to the caller's list object are not seen here.
     */
    private val items: ArrayList<ContentItems.Item> = arrayListOf()

    init {
        setHasStableIds(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ContentItems.Item>){
        // There is no diffing: the list is cleared and refilled, then notifyDataSetChanged rebinds
        // every row.
        this.items.clear()
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.items.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ContentViewHolder).bind(items[position])

        // The listener is reset on every bind. A recycled row therefore reports the item at the
        // position it was last bound to, tagged with this adapter's type.
        holder.itemView.setOnClickListenerThrottled {
            callback.invoke(ContentDetails(items[position], this@ContentAdapter.type))
        }
    }

    /**
     * viewType is ignored, and every row gets the same holder and layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ContentViewHolder(ContentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
