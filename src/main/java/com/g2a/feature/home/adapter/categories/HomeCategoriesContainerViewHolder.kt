/*
 * Renders a categories section: a header showing the section title, and a nested grid of
 * categories shown by a HomeCategoriesAdapter. Each bind stamps the cell's component id and
 * section onto every category, then hands the cell to the adapter, so those fields travel with a
 * category when it is clicked. A header click reports the whole cell as a discover-categories
 * action.
 */
package com.g2a.feature.home.adapter.categories

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.g2a.commons.model.horizon.ComponentTypes
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.adapter.main.BaseViewHolder
import com.g2a.feature.home.adapter.main.CategoriesCell
import com.g2a.feature.home.databinding.HomeCategoriesContainerBinding

/**
 * [BaseViewHolder] implementation for [CategoriesCell].
 */
open class HomeCategoriesContainerViewHolder(
    private val itemBinding: HomeCategoriesContainerBinding,
    callback: HomeActions,
    private val type: ComponentTypes = ComponentTypes.CATEGORIES
) : BaseViewHolder<CategoriesCell>(itemBinding.root, callback) {

    private val _adapter = HomeCategoriesAdapter(callback = callback)

    init {
        itemBinding.homeCategoriesContainerRecyclerView.apply {
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            // Two spans laid out horizontally give two rows that scroll sideways.
            layoutManager =
                StaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.HORIZONTAL,
                )
            adapter = _adapter
        }
    }

    override fun bind(model: CategoriesCell) {
        super.bind(model)

        itemBinding.homeCategoriesContainerItemHeader.homeHeaderNameText.text = model.sectionTitle

        // Mutates the category objects in place before updateItems, so the adapter stores items
        // that are already stamped.
        model.categories?.forEach {
            it.componentId = model.componentId
            it.componentSection = model.componentSection
        }

        if (model.categories != null) {
            _adapter.updateItems(model = model)
        }

        itemBinding.homeCategoriesContainerItemHeader.homeHeaderConstraintLayout.setOnClickListener {
            handleHeaderClick(model, it)
        }
    }

    private fun handleHeaderClick(
        model: CategoriesCell,
        view: View,
    ) {
        callback.onDiscoverCategoriesClick(model)
    }

    companion object
}
