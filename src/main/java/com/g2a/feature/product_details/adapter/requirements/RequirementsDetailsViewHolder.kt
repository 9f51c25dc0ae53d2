/*
 * Holds a single text row and writes the given string into it on each bind, overwriting whatever a
 * recycled view showed before.
 */
package com.g2a.feature.product_details.adapter.requirements

import androidx.recyclerview.widget.RecyclerView

import com.g2a.feature.product_details.databinding.RequirementsDetailsItemBinding

class RequirementsDetailsViewHolder(
    private val viewBinding: RequirementsDetailsItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(requirementsDetails: String) {
        viewBinding.requirementsDetailsItemNameText.text = requirementsDetails
    }
}
