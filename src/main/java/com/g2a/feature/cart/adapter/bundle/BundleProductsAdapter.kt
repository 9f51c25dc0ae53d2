/*
 * Shows bundle cart items in a RecyclerView. It keeps its own list of items and inflates one
 * bundle product layout per row, giving each view holder the same callback so that taps reach the
 * owner.
 */
package com.g2a.feature.cart.adapter.bundle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.cart.CartItem
import com.g2a.feature.cart.databinding.CartBundleProductItemBinding

class BundleProductsAdapter(private val callback: BundleProductsActions) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<CartItem>()

    init {
        // Stable ids are off, so RecyclerView cannot match rows across the full refresh that
        // setItems triggers.
        setHasStableIds(false)
    }

    //region Lifecycle
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleProductsViewHolder {
        val binding: CartBundleProductItemBinding =
            CartBundleProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BundleProductsViewHolder(binding, callback)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BundleProductsViewHolder).bind(items[position])
    }
    //endregion

    fun setItems(items: List<CartItem>) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list
        // object do not affect the rows. All rows are then redrawn.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
