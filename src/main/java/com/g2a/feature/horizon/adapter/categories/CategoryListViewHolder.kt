/*
 * Draws one category row: vertical line views whose number follows the item's nesting level, then
 * the name, count and selection state, and a click listener that hands the item to
 * CategoryListActions. bind must run on every reuse, since it rebuilds the lines and replaces the
 * listener each time.
 */
package com.g2a.feature.horizon.adapter.categories

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.horizon.CategoryListItem
import com.g2a.commons.utils.dpToPx
import com.g2a.feature.horizon.CategoryListActions
import com.g2a.feature.horizon.R
import com.g2a.feature.horizon.databinding.CategoryListRecyclerItemBinding

class CategoryListViewHolder(
    private val viewBinding: CategoryListRecyclerItemBinding,
    private val callback: CategoryListActions,
) : RecyclerView.ViewHolder(viewBinding.root) {

    // creating a vertical line layers for showing number of parent-childs with a line separator
    private fun createVerticalDivider(level: Int) {
        // Old lines are removed first because a reused holder may last have shown a different
        // level.
        viewBinding.categoryListRecyclerItemLineLinearLayout.removeAllViews()
        (0..level).forEach { _ ->
            val line = View(viewBinding.root.context)
            line.setBackgroundColor(ResourcesCompat.getColor(viewBinding.root.resources, R.color.white_10, null))

            // Every line receives this same params object taken from lineView, so all of them and
            // lineView itself share its size and the 16 dp right margin set below.
            val params: ViewGroup.MarginLayoutParams = viewBinding.lineView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, viewBinding.root.context.dpToPx(16), 0)
            line.layoutParams = params

            viewBinding.categoryListRecyclerItemLineLinearLayout.addView(line)
        }
    }

    fun bind(categoryListItem: CategoryListItem) {
        // set separator view
        createVerticalDivider(categoryListItem.level)
        // set label title
        viewBinding.categoryListRecyclerItemNameText.text = categoryListItem.name
        // set label details
        viewBinding.categoryListRecyclerItemCountText.text = categoryListItem.count.toString()
        // set radio button
        viewBinding.categoryListRecyclerItemRadioButton.isChecked = categoryListItem.isSelected

        // The listener captures this item, so a click reports the item most recently bound to the
        // row.
        itemView.setOnClickListener {
            callback.onCategoryClick(categoryListItem)
        }
    }
}
