/*
 * Lists SelectedCountry rows through CountryViewHolder and reports the tapped country to an
 * optional callback. setItems replaces the list and redraws all rows.
 */
package com.g2a.feature.product_variants_feature.fragment.adapter.country

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.variants.SelectedCountry
import com.g2a.feature.product_variants_feature.databinding.CountryItemBinding
import com.g2a.feature.product_variants_feature.fragment.adapter.country.viewHolder.CountryViewHolder

class CountryAdapter(
    private val callback: ((SelectedCountry) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own copy, refilled on each setItems call.
     */
    private val items = ArrayList<SelectedCountry>()

    init {
        setHasStableIds(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder = CountryViewHolder(
        CountryItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CountryViewHolder).bind(items[position])
        holder.itemView.setOnClickListener {
            // A null callback makes taps do nothing. The country is read from the list at click
            // time, using the position captured at bind.
            callback?.invoke(items[position])
        }
    }

    fun setItems(items: List<SelectedCountry>) {
        this.items.clear()
        this.items.addAll(items)
        // Every row is redrawn after the swap, since no diff is computed.
        notifyDataSetChanged()
    }
}
