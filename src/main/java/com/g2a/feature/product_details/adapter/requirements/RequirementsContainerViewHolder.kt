/*
 * Hosts one product-details cell that shows requirement groups as a horizontal row that moves one
 * page at a time. The init block wires a single RequirementsAdapter into the nested RecyclerView
 * once per holder. Each bind hands the cell's requirementsList to that same adapter, replacing
 * whatever a recycled holder showed before.
 */
package com.g2a.feature.product_details.adapter.requirements

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.g2a.feature.product_details.adapter.main.BaseViewHolder
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.adapter.main.RequirementsCell
import com.g2a.feature.product_details.databinding.RequirementsContainerItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions

class RequirementsContainerViewHolder(
    itemBinding: RequirementsContainerItemBinding,
    callback: ProductDetailsActions,
    private val type: CellType = CellType.REQUIREMENTS
) : BaseViewHolder<RequirementsCell>(itemBinding.root, callback) {

    private val _adapter = RequirementsAdapter()

    init {
        itemBinding.requirementsRecyclerView.apply {
            // Fixed size tells RecyclerView that adapter changes do not alter its own size, so it
            // skips re-measuring itself on each setItems.
            setHasFixedSize(true)
            // With nested scrolling off, scrolls in this row are not dispatched as nested scroll
            // events to the outer scrolling parent.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = _adapter
        }

        // A fling stops with a single item snapped to the centre, so the row advances one
        // requirement group at a time.
        PagerSnapHelper().attachToRecyclerView(itemBinding.requirementsRecyclerView)
    }

    override fun bind(model: RequirementsCell) {
        super.bind(model)
        _adapter.setItems(model.requirementsList)
    }
}
