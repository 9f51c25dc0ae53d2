/*
 * Fills one product row of an order with the seller, name, ordered quantity, price and a shield
 * marker, and forwards taps on the seller name to the shared callback. Rows without a seller hide
 * the seller line and clear its text.
 */
package com.g2a.feature.order_details.orderDetails.orderDetailsBottom

import androidx.core.view.isVisible
import com.g2a.commons.cell.Cell
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.order.OrderItemType
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.databinding.OrderDetailsBottomItemProductBinding

class OrderDetailsBottomProductsHolder(
    private val binding: OrderDetailsBottomItemProductBinding,
    callback: OrderDetailsBottomAction
) : OrderDetailsBottomViewHolder<OrderDetailsBottomProductsHolder.OrderDetailsProductsCell>(
    binding.root,
    callback
) {

    init {
        binding.orderDetailsBottomItemProductSellerText.setOnClickListener {
            // The click reads model when the tap happens, not when the holder is created, so the
            // callback gets whichever cell is bound at that moment.
            callback.sellerClicked(model)
        }
    }

    override fun bind(model: OrderDetailsProductsCell) {
        super.bind(model)
        val orderItem = model.orderItem
        with(binding) {
            orderDetailsBottomItemProductSellerLinearLayout.isVisible = orderItem.seller != null
            orderDetailsBottomItemProductSellerText.text = orderItem.seller?.username ?: ""

            orderDetailsBottomItemProductNameText.text = orderItem.name
            // A quantity of 3 shows as "3 x".
            orderDetailsBottomItemProductCountText.text = "${orderItem.qtyOrdered} x"

            // Reward items show a fixed string resource in place of any price; other items show
            // the localized price, or an empty string when the price is null.
            orderDetailsBottomItemProductPriceText.text = when (orderItem.type) {
                OrderItemType.REWARD -> itemView.resources.getString(R.string.order_frk_reward)
                else -> orderItem.price?.let { price ->
                    price.currency.mapLocalCurrencyWithPrice(price)
                } ?: ""
            }
            orderDetailsBottomItemProductShieldText.isVisible = orderItem.shield
        }
    }

    data class OrderDetailsProductsCell(val orderItem: OrderItemVM) : Cell() {
        override fun getViewType(): Int = 1
    }
}
