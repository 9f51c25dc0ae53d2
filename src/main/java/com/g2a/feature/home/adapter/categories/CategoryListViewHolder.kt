/*
 * Binds one category row: its name, its item count, and a radio button that shows selection. It
 * also draws a strip of vertical divider lines whose number grows with the category's nesting
 * level. A click on the row forwards the item to CategoryListActions.
 */
package com.g2a.feature.home.adapter.categories

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.horizon.CategoryListItem
import com.g2a.commons.utils.dpToPx
import com.g2a.feature.home.CategoryListActions
import com.g2a.feature.home.R
import com.g2a.feature.home.databinding.CategoryListRecyclerItemBinding

class CategoryListViewHolder(
    private val viewBinding: CategoryListRecyclerItemBinding,
    private val callback: CategoryListActions
): RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(categoryListItem: CategoryListItem) {
        createVerticalDivider(categoryListItem.level)

        viewBinding.run {
            categoryListRecyclerItemNameText.text = categoryListItem.name
            categoryListRecyclerItemCountText.text = categoryListItem.count.toString()

            categoryListRecyclerItemRadioButton.isChecked = categoryListItem.isSelected
        }

        itemView.setOnClickListener { handleCategoryListClick(categoryListItem, it) }
    }

    private fun createVerticalDivider(level: Int) {
        viewBinding.run {
            // Clears the dividers from a previous bind first. Without this, a recycled row would
            // keep adding lines.
            categoryListRecyclerItemLineLinearLayout.removeAllViews()

            // The range is inclusive, so level 0 draws one line and level 2 draws three. A
            // negative level draws none.
            for (i in 0..level) {
                val dividerView = View(root.context)
                dividerView.setBackgroundColor(ResourcesCompat.getColor(
                    root.resources, R.color.white_10, null
                ))

                // Reuses the layout params of the template line view from the layout
                val layoutParams = lineView.layoutParams as ViewGroup.MarginLayoutParams
                // Every divider receives this same params object, the one lineView itself uses, so
                // the 16 dp end margin is set on that shared instance.
                layoutParams.setMargins(0, 0, root.context.dpToPx(16), 0)

                dividerView.layoutParams = layoutParams

                categoryListRecyclerItemLineLinearLayout.addView(dividerView)
            }
        }
    }

    private fun handleCategoryListClick(
        categoryListItem: CategoryListItem,
        view: View
    ) {
        callback.onCategoryClick(categoryListItem)
    }
}
