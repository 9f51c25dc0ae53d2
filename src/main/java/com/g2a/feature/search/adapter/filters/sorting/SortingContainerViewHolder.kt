/*
 * Shows the sorting section of the filter list: a header plus an inner vertical list of every
 * sorting option, with the current one checked. The holder is itself the click listener given to
 * its SortingAdapter, so a row tap reaches invoke and goes on to the shared FilterActions
 * callback. Each bind rebuilds the option list from the model's selected type.
 */
package com.g2a.feature.search.adapter.filters.sorting

import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.model.search.filters.SortingType
import com.g2a.feature.search.FilterActions
import com.g2a.feature.search.R
import com.g2a.feature.search.adapter.filters.main.BaseViewHolder
import com.g2a.feature.search.adapter.filters.main.PPType
import com.g2a.feature.search.adapter.filters.main.SortingCell
import com.g2a.feature.search.databinding.FilterSortingContainerRecyclerItemBinding

class SortingContainerViewHolder(
    private val itemBinding: FilterSortingContainerRecyclerItemBinding,
    callback: FilterActions,
    private val type: PPType = PPType.SORTING
) : BaseViewHolder<SortingCell>(itemBinding.root, callback), (SortingType) -> Unit {

    /**
     * Passing this works because the class implements (SortingType) -> Unit through invoke below.
     */
    private val _adapter = SortingAdapter(this)

    init {
        with(itemBinding) {
            with(filterSortingContainerRecyclerItemHeader) {
                filterHeaderNameText.text =
                    itemView.resources.getString(R.string.filters_section_title_sorting)
            }

            with(filterSortingContainerRecyclerItemRecyclerView) {
                this.isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = _adapter
            }
        }
    }

    override fun invoke(sortingType: SortingType) {
        callback.onSortingTypeClick(sortingType)
    }

    override fun bind(model: SortingCell) {
        super.bind(model)
        _adapter.setItems(prepareListOfSortingCellItems(model.selectedSortingType))
    }

    private fun prepareListOfSortingCellItems(selectedItem: SortingType): List<SortingCellItem> {
        val items = arrayListOf<SortingCellItem>()
        // One cell per SortingType constant, in declaration order; e.g. with three constants and
        // the second selected, the flags are false, true, false.
        SortingType.values().forEach {
            items.add(SortingCellItem(selectedItem == it, it))
        }
        return items.toList()
    }

}
