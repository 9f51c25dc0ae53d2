/*
 * Renders an automatic discount row, switching its status icon, background colour and info text on
 * whether the cell reports the discount as applied. Every check compares with true, so a null
 * applied value is handled like false. The info text joins string resources with the discount
 * value and unit. The rules link hands the cell's campaign to the CartActions callback.
 */
package com.g2a.feature.cart.adapter.viewHolder

import android.annotation.SuppressLint
import androidx.core.content.res.ResourcesCompat
import com.g2a.feature.cart.CartActions
import com.g2a.feature.cart.R
import com.g2a.feature.cart.adapter.main.AutomaticDiscountCell
import com.g2a.feature.cart.adapter.main.BaseViewHolder
import com.g2a.feature.cart.adapter.main.CellType
import com.g2a.feature.cart.databinding.CartAutomaticDiscountItemBinding

class AutomaticDiscountViewHolder(
    private val viewBinding: CartAutomaticDiscountItemBinding,
    callback: CartActions,
    private val type: CellType = CellType.COUPON_CODE
) : BaseViewHolder<AutomaticDiscountCell>(viewBinding.root, callback) {

    @SuppressLint("SetTextI18n")
    override fun bind(model: AutomaticDiscountCell) {
        super.bind(model)

        // Applied shows the green check; false or null shows the lock with the black_20 background
        // below.
        viewBinding.cartAutomaticDiscountItemStatusImageView.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                if (model.applied == true) R.drawable.ic_green_shape_check else R.drawable.ic_lock,
                null
            )
        )

        viewBinding.cartAutomaticDiscountItemStatusLinearLayout.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                if (model.applied == true) R.color.discount_background else R.color.black_20,
                null
            )
        )

        // The value is truncated to Int, so 15.9 with unit % shows as 15%. When discountValue is
        // null, neither text view is written in this bind.
        model.discountValue?.toInt()?.let { discount ->
            viewBinding.cartAutomaticDiscountItemDiscountValueText.text =
                "$discount${model.discountUnit}"
            if (model.applied == true) {
                viewBinding.cartAutomaticDiscountItemInfoText.text =
                    resources.getString(R.string.cart_automatic_discount_applied_info_1) + " $discount${model.discountUnit} " + resources.getString(
                        R.string.cart_automatic_discount_applied_info_2
                    )
            } else if (model.minItems != null) {
                // This branch is reached only when the discount is not applied and minItems is
                // set. For example, minItems 3 and 10% joins the three requirement strings with "
                // 3 " and " 10% ". With neither condition met, the info text is not written here.
                viewBinding.cartAutomaticDiscountItemInfoText.text =
                    resources.getString(R.string.cart_automatic_discount_requirements_info_1) + " ${model.minItems} " + resources.getString(
                        R.string.cart_automatic_discount_requirements_info_2
                    ) + " $discount${model.discountUnit} " + resources.getString(R.string.cart_automatic_discount_requirements_info_3)
            }
        }

        // The rules click listener is only set when a campaign is present. Without one, the
        // previous listener is cleared.
        model.campaign?.let { campaign ->
            viewBinding.cartAutomaticDiscountItemRulesText.setOnClickListener {
                callback.onCheckAutomaticDiscountRulesClicked(campaign)
            }
        } ?: viewBinding.cartAutomaticDiscountItemRulesText.setOnClickListener(null)
    }
}
