/*
 * Renders a blank spacer cell whose height is taken from the SeparatorCell.
 */
package com.g2a.feature.product_details.adapter.separator

import com.g2a.feature.product_details.adapter.main.BaseViewHolder
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.adapter.main.SeparatorCell
import com.g2a.feature.product_details.databinding.SeparatorContainerBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions

class SeparatorViewHolder(
    private val binding: SeparatorContainerBinding,
    callback: ProductDetailsActions,
    private val type: CellType = CellType.SEPARATOR
) : BaseViewHolder<SeparatorCell>(binding.root, callback) {

    override fun bind(model: SeparatorCell) {
        // Returns early when the model equals the one already held, so an unchanged separator is
        // neither stored again nor laid out again.
        if (this.model == model) return
        super.bind(model)

        binding.separatorContainer.apply {
            // spaceInt is applied directly as the height in pixels. requestLayout is needed
            // because changing layoutParams alone does not start a new measure pass.
            layoutParams.height = model.spaceInt
            requestLayout()
        }
    }
}
