/*
 * Renders one tag filter group in a list. The header shows the group's name, and a nested vertical
 * list shows its facets through a FacetAdapter. A collapse button appears only when the group has
 * more than five facets. Clicking it flips the collapsed flag on the model, swaps the chevron icon
 * and collapses the facet list. The flag lives on the Tag objects, so it outlasts holder
 * recycling.
 */
package com.g2a.feature.search.adapter.filters.tags

import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.g2a.commons.model.search.filters.Tag
import com.g2a.feature.search.FilterActions
import com.g2a.feature.search.R
import com.g2a.feature.search.databinding.FilterTagRecyclerItemBinding

class TagViewHolder(
    private val itemBinding: FilterTagRecyclerItemBinding,
    filterActionsCallback: FilterActions
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Created once per holder and reused across binds; each bind replaces its contents through
     * setPair.
     */
    private val _adapter: FacetAdapter = FacetAdapter(filterActionsCallback)

    init {
        val recyclerView = itemBinding.filterTagRecyclerItemRecyclerView
        recyclerView.setHasFixedSize(true)
        // The inner list sits inside an outer scrolling list, so it does not take part in nested
        // scrolling.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            LinearLayoutManager.VERTICAL, false
        )
        recyclerView.adapter = _adapter
    }

    /**
     * The first tag is the one displayed; the optional second tag only receives a copy of the
     * collapsed flag. Null facets count as an empty list.
     */
    fun bind(model: Pair<Tag, Tag?>) {
        // Get Facets from model
        val facets = model.first.facets ?: emptyList()

        // Set Facets to adapter
        _adapter.setPair(model)

        // Title
        itemBinding.filterTagRecyclerItemHeader.filterHeaderNameText.text = model.first.name

        // Set visibility of collapse image button
        if (facets.size > 5) {
            // For example, six facets show the button, while five or fewer hide it.
            itemBinding.filterTagRecyclerItemHeaderCollapseImageButton.visibility = View.VISIBLE
        } else {
            itemBinding.filterTagRecyclerItemHeaderCollapseImageButton.visibility = View.GONE
        }

        // Set up the drawable based on collapse state
        setCollapseImageButtonDrawable(model.first.isCollapsed)

        // The listener is reset on each bind so that it captures the current model rather than one
        // from an earlier, recycled bind.
        itemBinding.filterTagRecyclerItemHeaderCollapseImageButton.setOnClickListener { view ->
            onCollapseClicked(model, this, view)
        }
    }

    companion object {
        /**
         * The first tag's flag is flipped first, and the new value then drives the mirror, the
         * icon and the adapter, so all of them stay in step.
         */
        private fun onCollapseClicked(
            model: Pair<Tag, Tag?>,
            holder: TagViewHolder,
            view: View
        ) {
            // Update collapsed state
            model.first.isCollapsed = !model.first.isCollapsed
            // The second tag is optional; when it is null, only the first is updated.
            model.second?.isCollapsed = model.first.isCollapsed

            // Update the drawable
            holder.setCollapseImageButtonDrawable(model.first.isCollapsed)

            // Set facets collapsed state
            holder._adapter.collapseList(model.first.isCollapsed)
        }
    }

    /**
     * A collapsed group shows the rounded down chevron, and an expanded group shows the up
     * chevron.
     */
    private fun setCollapseImageButtonDrawable(isCollapsed: Boolean) {
        itemBinding.filterTagRecyclerItemHeaderCollapseImageButton.setImageDrawable(
            ResourcesCompat.getDrawable(
                itemBinding.root.context.resources,
                if (isCollapsed) R.drawable.ic_chevron_rounded_down
                else R.drawable.ic_chevron_up, null
            )
        )
    }
}
