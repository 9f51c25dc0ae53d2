/*
 * Displays a list of cheap products in a RecyclerView, with one CheapProductsItemViewHolder per
 * product, and passes taps to HomeActions along with the product, its position and the whole cell.
 * updateItems keeps the latest cell and swaps in its product list only when that list differs by
 * equality, and any difference triggers a full refresh.
 */
package com.g2a.feature.home.adapter.cheap_products

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.home.CheapProduct
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.adapter.main.CheapProductsCell
import com.g2a.feature.home.databinding.HomeCheapProductItemBinding

class CheapProductsAdapter(
    private val callback: HomeActions
) : RecyclerView.Adapter<CheapProductsItemViewHolder>() {

    private var items: List<CheapProduct> = emptyList()
    /**
     * Kept separately from items so a click reports the newest cell, even when its product list
     * was equal and not swapped in.
     */
    private var model: CheapProductsCell? = null

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(model: CheapProductsCell?) {
        this.model = model
        // This is list equality, so an equal new list skips the refresh. A null list always
        // differs from the stored list, so it still calls notifyDataSetChanged while the items
        // stay as they were.
        if (this.items != model?.cheapProducts) {
            // A missing product list keeps the current items
            model?.cheapProducts?.let { this.items = it }
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: CheapProductsItemViewHolder, position: Int) {
        holder.bindItem(this.items[position])
        holder.itemView.setOnClickListener {
            // items and model are read when the tap happens, not when the row was bound.
            callback.onCheapProductClick(items[position], position, model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheapProductsItemViewHolder {
        val binding = HomeCheapProductItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CheapProductsItemViewHolder(binding)
    }

}
