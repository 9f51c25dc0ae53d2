/*
 * Binds one activation-country cell. It shows the country name and a rounded flag for the cell's
 * country code, and it sends a throttled click with that code to the product details callback. It
 * then switches the status icon, tint, label and label color between a green "can activate" look
 * and a red "cannot activate" look. Everything shown comes from the model on each bind, so the
 * holder keeps nothing between binds except its binding and type.
 */
package com.g2a.feature.product_details.adapter.variant.gift_card_variants

import androidx.core.content.ContextCompat
import com.g2a.commons.model.phonePrefix.PhonePrefix
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.product_details.adapter.main.ActivationCountryCell
import com.g2a.feature.product_details.adapter.main.BaseViewHolder
import com.g2a.feature.product_details.adapter.main.CellType
import com.g2a.feature.product_details.databinding.VariantsActivationCountryItemBinding
import com.g2a.feature.product_details.product_details.ProductDetailsActions
import com.g2a.feature.product_variants_feature.R

class ActivationCountryViewHolder(
    private val itemBinding: VariantsActivationCountryItemBinding,
    callback: ProductDetailsActions,
    private val type: CellType = CellType.ACTIVATION_COUNTRY
) : BaseViewHolder<ActivationCountryCell>(itemBinding.root, callback) {

    override fun bind(model: ActivationCountryCell) {
        super.bind(model)

        itemBinding.variantRegionActivationCountryName.text = model.country
        PhonePrefix.setRoundedFlagByCountryCode(itemBinding.variantRegionActivationFlag, model.countryCode)

        // The listener is replaced on every bind, so a recycled holder only reports the country of
        // its current model. A model with a null country code gets a listener that does nothing
        // when clicked.
        itemBinding.variantRegionActivationContainer.setOnClickListenerThrottled {
            model.countryCode?.let {
                callback.onVariantCountryActivateClicked(it)
            }
        }

        // canBeActivated is nullable, and only an explicit true picks the positive state. Both
        // false and null fall through to the red "cannot activate" branch.
        if (model.canBeActivated == true) {
            itemBinding.variantRegionActivationIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemBinding.root.context, R.drawable.ic_check_circle_white_24dp
                )
            )
            itemBinding.variantRegionActivationIcon.setColorFilter(
                ContextCompat.getColor(itemBinding.root.context, R.color.green_400)
            )
            itemBinding.variantRegionActivationText.text =
                itemBinding.root.context.getString(R.string.variants_can_activate)
            // Each branch sets the drawable, the color filter, the text and the text color. This
            // way a recycled view never mixes properties from its previous bind.
            itemBinding.variantRegionActivationText.setTextColor(
                ContextCompat.getColor(itemBinding.root.context, R.color.white_90)
            )
        } else {
            itemBinding.variantRegionActivationIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemBinding.root.context, R.drawable.ic_false_checkbox_red_300
                )
            )
            // The filter has to be cleared because a holder recycled from a "can activate" bind
            // still has the green tint. Without this line, that tint would color the red icon.
            itemBinding.variantRegionActivationIcon.clearColorFilter()
            itemBinding.variantRegionActivationText.text =
                itemBinding.root.context.getString(R.string.variants_cannot_activate)
            itemBinding.variantRegionActivationText.setTextColor(
                ContextCompat.getColor(itemBinding.root.context, R.color.red_300)
            )
        }
    }
}
