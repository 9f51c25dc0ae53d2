/*
 * Shows the cart's coupon row. It displays either the applied code on a card with a remove button,
 * or an add prompt when there is no code, and forwards each tap to CartActions.
 */
package com.g2a.feature.cart.adapter.viewHolder

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.g2a.feature.cart.CartActions
import com.g2a.feature.cart.adapter.main.BaseViewHolder
import com.g2a.feature.cart.adapter.main.CellType
import com.g2a.feature.cart.adapter.main.CouponCodeCell
import com.g2a.feature.cart.databinding.CartCouponCodeItemBinding

internal class CouponCodeViewHolder(
    private val viewBinding: CartCouponCodeItemBinding,
    callback: CartActions,
    private val type: CellType = CellType.COUPON_CODE
) : BaseViewHolder<CouponCodeCell>(viewBinding.root, callback) {

    @SuppressLint("SetTextI18n")
    override fun bind(model: CouponCodeCell) {
        super.bind(model)
        val couponCode = model.couponCode
        viewBinding.apply {
            couponCodeTextView.text = couponCode
            // The card and the add prompt exclude each other: exactly one is visible, chosen by
            // whether the code is null.
            couponCodeCardView.isVisible = couponCode != null
            addCouponCodeTextView.isVisible = couponCode == null
            // Both listeners are set on every bind, whichever of the two views is currently
            // visible.
            addCouponCodeTextView.setOnClickListener {
                callback.onAddCouponCodeClick()
            }
            removeCouponCodeImageButton.setOnClickListener {
                callback.onRemoveCouponCodeClick()
            }

            val item = model.campaign
            // The info click listener is attached only when a campaign exists. Without one, the
            // card's previous listener is cleared.
            if (item != null) {
                couponCodeCardView.setOnClickListener {
                    callback.onCouponCodeInfoClicked(item)
                }
            } else {
                couponCodeCardView.setOnClickListener(null)
            }
        }
    }
}
