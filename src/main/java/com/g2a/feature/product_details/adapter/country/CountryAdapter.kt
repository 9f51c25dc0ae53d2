/*
 * Shows a list of SelectedCountry rows in a RecyclerView, each drawn by CountryViewHolder, and
 * reports a tapped row through the optional callback. The adapter keeps its own copy of the list,
 * and setItems replaces that copy in one step.
 */
package com.g2a.feature.product_details.adapter.country

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.g2a.commons.model.variants.SelectedCountry
import com.g2a.feature.product_details.databinding.CountryItemBinding

internal class CountryAdapter(private val callback: ((model: SelectedCountry) -> Unit)?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        setHasStableIds(false)
    }

    private val items = ArrayList<SelectedCountry>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
        CountryViewHolder(
            CountryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CountryViewHolder).bind(items[position])
        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound, but the item is looked up only when
            // the row is tapped. If the callback is null, the tap does nothing.
            callback?.invoke(items[position])
        }
    }

    fun setItems(items: List<SelectedCountry>) {
        this.items.clear()
        this.items.addAll(items)
        // The whole list is swapped, so every row is invalidated at once instead of only the rows
        // that changed.
        notifyDataSetChanged()
    }

}
