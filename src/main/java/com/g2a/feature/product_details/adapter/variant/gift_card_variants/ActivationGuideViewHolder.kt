/*
 * Binds an activation-guide cell. It sets the icon from an optional drawable resource and forwards
 * a throttled container click, carrying the cell's guide URL, to the product details callback.
 */
package com.g2a.feature.product_details.adapter.variant.gift_card_variants

import androidx.core.content.ContextCompat
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.product_details.adapter.main.ActivationGuideCell
import com.g2a.feature.product_details.adapter.main.BaseViewHolder
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.databinding.VariantsActivationGuideBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions

class ActivationGuideViewHolder(
    private val itemBinding: VariantsActivationGuideBinding,
    callback: ProductDetailsActions,
    private val type: CellType = CellType.ACTIVATION_GUIDE
) : BaseViewHolder<ActivationGuideCell>(itemBinding.root, callback) {

    override fun bind(model: ActivationGuideCell) {
        super.bind(model)
        // A null icon resource sets a null drawable. That removes any icon left over from an
        // earlier bind of this recycled holder.
        itemBinding.activationGuideIcon.setImageDrawable(
            model.icon?.let { ContextCompat.getDrawable(itemBinding.root.context, it) }
        )
        itemBinding.variantsActivationGuideContainer.setOnClickListenerThrottled {
            // The URL is passed on exactly as the model holds it, with no check here.
            callback.onVariantsActivationGuideClicked(model.activationGuideUrl)
        }
    }
}
