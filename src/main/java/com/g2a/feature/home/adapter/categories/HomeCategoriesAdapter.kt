/*
 * Feeds the horizontal grid of categories inside a home section. updateItems keeps the
 * CategoriesCell for click reports and swaps in its category list. A click on a row looks up the
 * category at that position and sends it, the position and the stored cell to HomeActions.
 */
package com.g2a.feature.home.adapter.categories

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.commons.model.home.HomeCategory
import com.g2a.feature.home.HomeActions
import com.g2a.feature.home.adapter.main.CategoriesCell
import com.g2a.feature.home.databinding.HomeCategoriesItemBinding

/**
 * [RecyclerView.Adapter] implementation for Home Categories section component.
 */
class HomeCategoriesAdapter constructor(private val callback: HomeActions) :
    RecyclerView.Adapter<HomeCategoriesItemViewHolder>() {

    private var items: List<HomeCategory> = emptyList()

    private var model: CategoriesCell? = null

    override fun getItemCount(): Int {
        return items.count()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(model: CategoriesCell) {
        this.model = model
        // List equality compares elements, so a cell with equal categories skips the redraw. When
        // categories is null the comparison is always unequal, so the old list is kept but still
        // redrawn.
        if (items != model.categories) {
            model.categories?.let { items = it }
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: HomeCategoriesItemViewHolder, position: Int) {
        holder.bindItem(homeCategory = items[position])
        holder.itemView.setOnClickListener {
            // The position captured here is read again at click time against whatever items holds
            // then.
            handleCategoryItemClick(position, it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeCategoriesItemViewHolder {
        val homeCategoriesItemBinding = HomeCategoriesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HomeCategoriesItemViewHolder(viewBinding = homeCategoriesItemBinding)
    }

    // region --- Click Handling ---

    private fun handleCategoryItemClick(
        position: Int,
        view: View,
    ) {
        val homeCategory = items[position]
        callback.onHomeCategoryClick(homeCategory, position, model)
    }

    // endregion
}
