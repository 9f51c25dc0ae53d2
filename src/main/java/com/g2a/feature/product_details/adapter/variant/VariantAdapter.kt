/*
 * Supplies product variants to a RecyclerView, each row a VariantViewHolder that gets the shared
 * ProductDetailsActions callback so item interactions reach the product-details screen. setItems
 * replaces the list wholesale and rebinds all rows, and the adapter uses no stable ids or view
 * types.
 */
package com.g2a.feature.product_details.adapter.variant

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.g2a.commons.model.variants.VariantDetails
import com.g2a.feature.product_details.databinding.VariantItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions

class VariantAdapter(private val callback: ProductDetailsActions) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds a copy of the last list passed to setItems; it is empty until the first call.
     */
    private val items = ArrayList<VariantDetails>()

    init {
        setHasStableIds(false)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantViewHolder {
        val itemBinding = VariantItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return VariantViewHolder(itemBinding, callback)
    }

    /**
     * Every holder comes from onCreateViewHolder as a VariantViewHolder, so the cast matches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VariantViewHolder).bind(items[position])
    }

    fun setItems(items: List<VariantDetails>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
