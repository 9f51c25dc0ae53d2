/*
 * Shows one category's name; HorizonCategoriesAdapter attaches the click handling, not this
 * holder.
 */
package com.g2a.feature.horizon.adapter.categories

import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.horizon.HorizonCategory
import com.g2a.feature.horizon.databinding.HorizonCategoriesItemBinding

class HorizonCategoriesItemViewHolder(
    private val viewBinding: HorizonCategoriesItemBinding,
) :
    RecyclerView.ViewHolder(viewBinding.root) {
    fun bindItem(horizonCategory: HorizonCategory) {
        viewBinding.apply {
            horizonCategoriesItemValueText.text = horizonCategory.name
        }
    }
}
