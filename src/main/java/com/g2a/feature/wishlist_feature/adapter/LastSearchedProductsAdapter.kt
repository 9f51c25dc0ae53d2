/*
 * Lists products in a RecyclerView, one inflated item view per product, and reports each tap with
 * the tapped product and its position. setItems replaces the adapter's own list and redraws every
 * row, which keeps the positions captured by click listeners in step with the data.
 */
package com.g2a.feature.wishlist_feature.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.feature.wishlist_feature.databinding.LastSearchedProductsItemBinding

class LastSearchedProductsAdapter(
    private val onClickListener: ((productItem: ProductDetails, position: Int) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: ArrayList<ProductDetails> = arrayListOf()

    init {
        // Without stable IDs, RecyclerView cannot match rows across notifyDataSetChanged, so each
        // setItems rebinds all visible rows.
        setHasStableIds(false)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates
        // LastSearchedProductsItemViewHolder.
        val itemHolder = holder as LastSearchedProductsItemViewHolder
        itemHolder.bind(items[position])
        itemHolder.itemView.setOnClickListener {
            // The position captured at bind time is used to read items when tapped, so this relies
            // on setItems rebinding every row after the list changes.
            onClickListener(items[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LastSearchedProductsItemViewHolder(
            viewBinding = LastSearchedProductsItemBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ProductDetails>) {
        // Clearing first makes this a full replace; passing an empty list empties the adapter.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
