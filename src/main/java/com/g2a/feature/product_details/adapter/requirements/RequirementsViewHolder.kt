/*
 * Shows one requirement group as a title above a vertical list of its detail strings. The nested
 * RecyclerView and its RequirementsDetailsAdapter are set up once in init. bind then updates both
 * the title and the list for whichever Requirements the parent adapter supplies.
 */
package com.g2a.feature.product_details.adapter.requirements

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.g2a.commons.model.product_details.Requirements
import com.g2a.feature.product_details.databinding.RequirementsItemBinding

class RequirementsViewHolder(
    private val viewBinding: RequirementsItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    private val _adapter = RequirementsDetailsAdapter()

    init {
        viewBinding.requirementsRecyclerView.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = _adapter
        }
    }

    fun bind(model: Requirements) {
        // model.title is a string resource id resolved through the root view's resources, so it
        // must name an existing string or getString throws.
        viewBinding.languagesContainerItemLabelText.text = viewBinding.root.resources.getString(model.title)
        _adapter.setItems(model.details)
    }
}
