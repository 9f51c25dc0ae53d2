/*
 * Binds the category section of the filter list. The section has a header, a collapse button and a
 * nested RecyclerView whose rows come from one `CategoryAdapter`. Each bind pushes the cell's
 * items into that adapter, then picks the header text and the back-button visibility from one of
 * three cases. Collapse taps and header taps are forwarded to `FilterActions`; the holder keeps no
 * state beyond the adapter.
 */
package com.g2a.feature.search.adapter.filters.category

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.feature.search.FilterActions
import com.g2a.feature.search.R
import com.g2a.feature.search.adapter.filters.main.BaseViewHolder
import com.g2a.feature.search.adapter.filters.main.CategoryCell
import com.g2a.feature.search.adapter.filters.main.PPType
import com.g2a.feature.search.databinding.FilterCategoryContainerRecyclerItemBinding

class CategoryContainerViewHolder(private val itemBinding: FilterCategoryContainerRecyclerItemBinding,
                                  callback: FilterActions,
                                  private val type: PPType = PPType.CATEGORY
) : BaseViewHolder<CategoryCell>(itemBinding.root, callback) {

    /**
     * One adapter is made per holder and reused across binds; each `setItems` replaces its
     * contents.
     */
    private val _adapter = CategoryAdapter(callback)

    init {
        // The nested list is configured once. Nested scrolling is turned off so that scrolling is
        // handled by the outer list.
        with(itemBinding.filterCategoryContainerRecyclerItemRecyclerView) {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
            adapter = _adapter
        }
    }

    override fun bind(model: CategoryCell) {
        super.bind(model)

        // `setItems` sorts its own copy, so the `categoryItems[0]` checks below read the model's
        // unsorted list, which may differ from the first row shown.
        _adapter.setItems(model.categoryItems)

        // An empty item list hides the whole header.
        itemBinding.filterCategoryContainerRecyclerItemHeader.root.isVisible = model.categoryItems.isNotEmpty()

        // The cases are tried in order: a known parent gives "back to category" with its name
        // uppercased (for example "Games" becomes "GAMES"); otherwise a parent as the first item
        // gives "back to all categories"; otherwise the plain title with no back button.
        if (model.parent != null) {
            itemBinding.filterCategoryContainerRecyclerItemHeader.filterHeaderNameText.text =
                itemView.resources.getString(
                    R.string.filters_back_to_category,
                    model.parent?.name?.uppercase()
                )

            itemBinding.filterCategoryContainerRecyclerItemHeader.filterHeaderBackImageButton.isVisible = true
        } else if (model.categoryItems.isNotEmpty() && model.categoryItems[0].isParent) {
            itemBinding.filterCategoryContainerRecyclerItemHeader.filterHeaderNameText.text =
                itemView.resources.getString(R.string.filters_back_to_all_categories)

            itemBinding.filterCategoryContainerRecyclerItemHeader.filterHeaderBackImageButton.isVisible = true
        } else {
            itemBinding.filterCategoryContainerRecyclerItemHeader.filterHeaderNameText.text =
                itemView.resources.getString(R.string.filters_category_title)

            itemBinding.filterCategoryContainerRecyclerItemHeader.filterHeaderBackImageButton.isVisible = false
        }

        // The chevron points down when the section is collapsed and up when it is expanded.
        itemBinding.filterCategoryContainerRecyclerItemCollapseImageButton.setImageDrawable(ResourcesCompat.getDrawable(
            itemBinding.root.context.resources,
            if (model.isCollapsed) R.drawable.ic_chevron_rounded_down else R.drawable.ic_chevron_up,
            null
        ))
        // The collapse button only appears when at least one item is selected.
        itemBinding.filterCategoryContainerRecyclerItemCollapseImageButton.isVisible = model.categoryItems.any { it.isSelected }
        itemBinding.filterCategoryContainerRecyclerItemCollapseImageButton.setOnClickListener {
            callback.onFilterCategoryCollapseClick()
        }

        itemBinding.filterCategoryContainerRecyclerItemHeader.root.foreground = null
        // The header only reacts when the first item is a parent. It passes `model.parent`, which
        // is null in the "all categories" case.
        itemBinding.filterCategoryContainerRecyclerItemHeader.root.setOnClickListener {
            if (model.categoryItems.isNotEmpty() && model.categoryItems[0].isParent) {
                callback.onFilterCategoryItemClick(model.parent)
            }
        }
    }
}
