/*
 * Feeds a vertical list of filter-option rows, each row a pair of an available option and, when
 * selected, its matching selected option. A container calls setPairs with a fresh list and a type
 * string. The adapter copies the list, redraws every row, and passes the type to each row holder
 * it creates so that the row's tap reaches the right callback.
 */
package com.g2a.feature.search.adapter.filters.attributes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.search.filters.FilterOption
import com.g2a.feature.search.FilterActions
import com.g2a.feature.search.databinding.FilterFacetRecyclerItemBinding

internal class AttributesAdapter(
    private val callback: FilterActions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val pairs: MutableList<Pair<FilterOption, FilterOption?>> = mutableListOf()
    /**
     * Read only in onCreateViewHolder, so each holder keeps the type that was current when it was
     * created.
     */
    private var type: String? = null

    init {
        setHasStableIds(false)
    }

    override fun getItemCount(): Int {
        return pairs.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AttributesItemViewHolder).bind(pairs[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AttributesItemViewHolder(
            viewBinding = FilterFacetRecyclerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            callback = callback,
            type = type
        )
    }

    /**
     * The list is copied, not kept, so later changes to pairsOfTags do not reach the adapter until
     * the next call.
     */
    fun setPairs(pairsOfTags: List<Pair<FilterOption, FilterOption?>>, type: String) {
        this.type = type

        pairs.clear()
        pairs.addAll(pairsOfTags)

        notifyDataSetChanged()
    }
}
