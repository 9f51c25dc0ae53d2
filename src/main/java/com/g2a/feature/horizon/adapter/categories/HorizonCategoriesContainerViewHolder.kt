/*
 * Binds a categories section: a header with the section title and a nested two-row horizontal grid
 * of categories, over a background colour taken from the cell. The grid's HorizonCategoriesAdapter
 * is created once per holder and refreshed on each bind. Before handing over the cell, bind copies
 * its componentId and componentSection onto every category, so each category passed back on a
 * click carries its section.
 */
package com.g2a.feature.horizon.adapter.categories

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.g2a.commons.horizon.CategoriesCell
import com.g2a.commons.horizon.ComponentTypes
import com.g2a.commons.horizon.HorizonActions
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.adapter.main.BaseViewHolder
import com.g2a.feature.horizon.databinding.HorizonCategoriesContainerBinding

open class HorizonCategoriesContainerViewHolder(
    private val itemBinding: HorizonCategoriesContainerBinding,
    callback: HorizonActions,
    private val type: ComponentTypes = ComponentTypes.CATEGORIES
) :
    BaseViewHolder<CategoriesCell>(itemBinding.root, callback) {

    /**
     * One adapter per holder, kept across binds, so updateItems can compare against the list it
     * showed before.
     */
    private val _adapter = HorizonCategoriesAdapter(callback)

    init {
        with(itemBinding.horizonCategoriesContainerRecyclerView) {
            // two-row horizontal grid
            setHasFixedSize(false)
            setNestedScrollingEnabled(false)
            // A span count of 2 with HORIZONTAL orientation gives two rows that scroll sideways.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            adapter = _adapter
        }
    }

    override fun bind(model: CategoriesCell) {
        super.bind(model)
        // setting bg color
        (model.backgroundColor?.run {
            // A null color, or one Color.parseColor cannot parse, falls back to bg_color.
            runCatching { Color.parseColor(this) }.getOrNull()
        } ?: ResourcesCompat.getColor(itemBinding.root.resources, R.color.bg_color, null)).also {
            itemBinding.root.setBackgroundColor(it)
        }

        // set categories list header
        itemBinding.horizonCategoriesContainerItemHeader.horizonHeaderNameText.text = model.sectionTitle

        // Writes onto the category objects themselves, which the adapter then shows and returns on
        // click.
        model.categories?.forEach { category ->
            category.componentId = model.componentId
            category.componentSection = model.componentSection
        }

        // setting new items to adapter
        model.categories?.let {
            // Skipped when categories is null, so the adapter keeps both its previous list and its
            // previous cell.
            _adapter.updateItems(model)
        }

        // A header tap hands over the whole cell rather than a single category.
        itemBinding.horizonCategoriesContainerItemHeader.horizonHeaderConstraintLayout.setOnClickListener {
            callback.onDiscoverCategoriesClick(
                model
            )
        }
    }

    companion object
}
