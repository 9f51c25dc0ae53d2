/*
 * Holds one home category tile and shows only its name. The click listener is attached by
 * HomeCategoriesAdapter on each bind, not here.
 */
package com.g2a.feature.home.adapter.categories

import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.home.HomeCategory
import com.g2a.feature.home.databinding.HomeCategoriesItemBinding

class HomeCategoriesItemViewHolder(
    private val viewBinding: HomeCategoriesItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bindItem(homeCategory: HomeCategory) {
        viewBinding.run {
            homeCategoriesItemValueText.text = homeCategory.name
        }
    }
}
