/*
 * Binds an extra description cell by passing its HTML text to the info view. It also passes the
 * LifecycleCoroutineScope supplied when the holder was built, and keeps the rendering entirely
 * inside that view.
 */
package com.g2a.feature.product_details.adapter.extra_description

import androidx.lifecycle.LifecycleCoroutineScope

import com.g2a.feature.product_details.adapter.main.BaseViewHolder
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.adapter.main.ExtraDescriptionCell
import com.g2a.feature.product_details.databinding.ExtraDescriptionItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions

internal class ExtraDescriptionViewHolder(
    private val extraDescriptionItemBinding: ExtraDescriptionItemBinding,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    callback: ProductDetailsActions,
    private val type: CellType = CellType.EXTRA_DESCRIPTION
) : BaseViewHolder<ExtraDescriptionCell>(extraDescriptionItemBinding.root, callback) {

    override fun bind(model: ExtraDescriptionCell) {
        // An equal cell is skipped, so the HTML is not handed to the view again when the adapter
        // rebinds unchanged data.
        if (this.model == model) return
        super.bind(model)
        extraDescriptionItemBinding.apply {
            extraDescriptionItemInfoView.setInfoHtmlText(
                model.extraDescription,
                lifecycleCoroutineScope
            )
        }
    }
}
