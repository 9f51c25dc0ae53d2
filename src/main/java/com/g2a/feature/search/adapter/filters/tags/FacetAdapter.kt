/*
 * Lists the facets of one tag and marks a facet selected when the selected copy of that tag holds
 * a facet with the same id. setPair rebuilds the list from a tag pair, and collapseList switches
 * between at most five rows and all rows. Selected facets are moved to the top on the first
 * setPair and on each collapse, so the first five rows favour selections.
 */
package com.g2a.feature.search.adapter.filters.tags

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.search.filters.Facet
import com.g2a.commons.model.search.filters.Tag
import com.g2a.feature.search.FilterActions
import com.g2a.feature.search.databinding.FilterFacetRecyclerItemBinding

class FacetAdapter(
    private val callback: FilterActions,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var tag: Tag? = null
    private var items = mutableListOf<Facet>()
    private var isCollapsed: Boolean = true
    /**
     * Limits the reordering in setPair to its first call, so later updates keep the current order.
     */
    private var isFirstStart = true

    init {
        setHasStableIds(false)
    }

    fun collapseList(isCollapsed: Boolean) {
        this.isCollapsed = isCollapsed
        if (isCollapsed && items.size > 1) {
            // The sort is stable, so selected facets move first and each group keeps its order.
            items.sortByDescending { it.isSelected }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() =
        when {
            // E.g. 12 facets show 5 rows collapsed and 12 expanded; 3 facets show 3 either way.
            isCollapsed && items.size > 5 -> 5
            else -> items.size
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FacetViewHolder).bind(items[position], tag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FacetViewHolder(
            FilterFacetRecyclerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), callback
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPair(pair: Pair<Tag, Tag?>) {
        isCollapsed = pair.first.isCollapsed

        items.clear()

        tag = pair.first

        pair.first.facets?.forEach { fac ->
            if (fac != null) {
                // With no second tag, or no facet with a matching id, the facet is copied as
                // unselected.
                val facet = pair.second?.facets?.find { it?.id == fac.id }
                items.add(
                    fac.copy(
                        isSelected = facet != null,
                    )
                )
            }
        }

        if (isFirstStart) {
            if (items.size > 1) {
                items.sortByDescending { it.isSelected }
            }
            isFirstStart = false
        }

        notifyDataSetChanged()
    }
}
