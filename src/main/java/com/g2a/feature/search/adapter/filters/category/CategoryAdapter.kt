/*
 * Feeds the inner list of category rows. `setItems` replaces the whole list, ordering parent items
 * first and then selected ones, and redraws every row.
 */
package com.g2a.feature.search.adapter.filters.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.g2a.feature.search.FilterActions
import com.g2a.feature.search.databinding.FilterCategoryRecyclerItemBinding

internal class CategoryAdapter(private val callback: FilterActions) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<SearchFiltersCategoryItem> = ArrayList()

    init {
        setHasStableIds(false)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because `onCreateViewHolder` ignores `viewType` and only ever creates a
     * `CategoryViewHolder`.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FilterCategoryRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CategoryViewHolder(binding, callback)
    }

    fun setItems(items: List<SearchFiltersCategoryItem>) {
        // `sortedWith` is stable, so items with equal keys keep their input order. For example,
        // [child A unselected, parent P, child B selected] becomes [P, B, A].
        val sortedList = items.sortedWith(compareByDescending<SearchFiltersCategoryItem>{it.isParent}.thenByDescending{it.isSelected})

        this.items.clear()
        this.items.addAll(sortedList)

        // With no diffing and no stable ids, every visible row is rebound.
        notifyDataSetChanged()
    }
}
