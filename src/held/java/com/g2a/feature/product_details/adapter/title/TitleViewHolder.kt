/*
 * Binds a TitleCell into the title row layout by writing the cell's title into the title text view
 * of the generated binding.
 */
package com.g2a.feature.product_details.adapter.title

import com.g2a.feature.product_details.adapter.main.BaseViewHolder
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.adapter.main.TitleCell
import com.g2a.feature.product_details.databinding.TitleItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions

class TitleViewHolder(
    private val titleRecyclerItemBinding: TitleItemBinding,
    callback: ProductDetailsActions,
    private val type: CellType = CellType.TITLE
) : BaseViewHolder<TitleCell>(titleRecyclerItemBinding.root, callback) {

    override fun bind(model: TitleCell) {
        // Returns early when the held model equals the new one, which by TitleCell.equals means
        // the same title text, so the view is left untouched.
        if (this.model == model) return

        super.bind(model)

        titleRecyclerItemBinding.titleItemTitleText.text = model.title
    }
}
