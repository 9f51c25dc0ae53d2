/*
 * Shows one row per tag, each bound from a pair of the full tag and its selected counterpart;
 * setTags replaces the whole list and redraws every row.
 */
package com.g2a.feature.search.adapter.filters.tags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.search.filters.Tag
import com.g2a.feature.search.FilterActions
import com.g2a.feature.search.databinding.FilterTagRecyclerItemBinding

class TagAdapter(
    private val callback: FilterActions,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The second element is null when the tag has no selected counterpart; TagViewHolder gets the
     * pair unchanged.
     */
    private val pairs = mutableListOf<Pair<Tag, Tag?>>()

    init {
        setHasStableIds(false)
    }

    override fun getItemCount() = pairs.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TagViewHolder).bind(pairs[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TagViewHolder(
            FilterTagRecyclerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), callback
        )
    }

    fun setTags(pairsOfTags: List<Pair<Tag, Tag?>>) {
        pairs.clear()
        pairs.addAll(pairsOfTags)
        notifyDataSetChanged()
    }
}
