/*
 * Shows DLC products in a RecyclerView. Each row is bound by a DlcItemViewHolder that shares the
 * DlcActions callback. setItems replaces the whole list and redraws every row.
 */
package com.g2a.offers_feature.confirmDialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.feature.offers_feature.databinding.DlcSingleItemBinding

class DlcAdapter(private val callback: DlcActions) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this copy; only setItems changes it.
     */
    private val items = ArrayList<ProductDetails>()

    init {
        setHasStableIds(false)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DlcItemViewHolder).bind(items[position])
        holder.itemView.setOnClickListener {
            // The listener captures the position from bind time and passes the item at that index
            // with it.
            callback.onDlcProductClicked(items[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DlcItemViewHolder(
            viewBinding = DlcSingleItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            callback
        )

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ProductDetails>) {
        this.items.clear()
        this.items.addAll(items)
        // The whole list is swapped out, so every row is refreshed instead of sending per-item
        // change events.
        notifyDataSetChanged()
    }
}
