/*
 * Binds a CheapProductsCell to a section with a title, a background color and a two-column grid of
 * products. The grid and its adapter are built once in init and reused for every bind. Each bind
 * sets the background and title, stamps the cell's componentId and componentSection onto each
 * product, then hands the whole cell to the adapter.
 */
package com.g2a.feature.horizon.adapter.cheap_products

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.g2a.commons.horizon.CheapProductsCell
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HorizonActions
import com.g2a.commons.utils.GridSpacingItemDecoration
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonCheapProductsContainerBinding

class CheapProductsContainerViewHolder(
    private val itemBinding: HorizonCheapProductsContainerBinding,
    callback: HorizonActions,
    private val type: ComponentTypes = ComponentTypes.CHEAP_PRODUCTS
) : BaseViewHolder<CheapProductsCell>(itemBinding.root, callback) {

    /**
     * One adapter per holder, kept across binds so only its data changes when the holder is
     * rebound.
     */
    private val _adapter = CheapProductsAdapter(callback)

    init {
        // The first argument, 2, must match the span count of the GridLayoutManager set below.
        val decoration =  GridSpacingItemDecoration(
            2,
            itemBinding.horizonCheapProductsContainerRecyclerView.context.resources.getDimensionPixelSize(
                R.dimen.grid_layout_spacing_height
            )
        )
        itemBinding.horizonCheapProductsContainerRecyclerView.apply {
            // Tells RecyclerView that adapter changes don't alter this view's size.
            setHasFixedSize(true)
            // Keeps the inner grid out of nested scrolling with the list that holds this section.
            isNestedScrollingEnabled = false
            addItemDecoration(decoration)
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            adapter = _adapter
        }
    }

    override fun bind(model: CheapProductsCell) {
        super.bind(model)

        // A null color, or one Color.parseColor does not accept, falls back to bg_color.
        itemBinding.root.setBackgroundColor(
            model.backgroundColor?.let {
                runCatching { Color.parseColor(it) }.getOrNull()
            } ?: ResourcesCompat.getColor(itemBinding.root.resources, R.color.bg_color, null)
        )

        itemBinding.horizonCheapProductsContainerNameText.text = model.sectionTitle

        // Mutates the product objects in place before updateItems, so the adapter and its click
        // callbacks get products that already carry this section's ids.
        model.cheapProducts?.forEach {
            it.componentId = model.componentId
            it.componentSection = model.componentSection
        }

        // With a null product list the adapter is not called and keeps whatever it showed for an
        // earlier cell.
        model.cheapProducts?.let { _adapter.updateItems(model) }
    }

    companion object
}
