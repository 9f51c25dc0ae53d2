/*
 * Fills an order's price summary row with its discount and its total, each on its own line or
 * hidden. bind hands each price, together with its text view and container, to showPrice, which
 * decides visibility and formats the amount.
 */
package com.g2a.feature.order_details.orderDetails.orderDetailsBottom

import android.view.View
import android.widget.TextView
import com.g2a.commons.cell.Cell
import com.g2a.commons.model.Price
import com.g2a.commons.model.mapLocalCurrencyWithPrice
import com.g2a.commons.model.order.OrderVM
import com.g2a.feature.order_details.databinding.OrderDetailsBottomItemPriceBinding

class OrderDetailsBottomPriceHolder(
    private val binding: OrderDetailsBottomItemPriceBinding,
    callback: OrderDetailsBottomAction
) : OrderDetailsBottomViewHolder<OrderDetailsBottomPriceHolder.OrderDetailsBottomPriceCell>(
    binding.root,
    callback
) {

    override fun bind(model: OrderDetailsBottomPriceCell) {
        super.bind(model)
        val prices = model.order.prices
        showPrice(
            binding.orderDetailsBottomItemPriceDiscountText,
            binding.orderDetailsBottomItemPriceDiscountConstraintLayout,
            prices.discount
        )
        showPrice(
            binding.orderDetailsBottomItemPriceTotalPriceText,
            binding.orderDetailsBottomItemPriceTotalPriceConstraintLayout,
            prices.total
        )
    }

    private fun showPrice(text: TextView, view: View, price: Price?) {
        // A missing price and a converted amount of exactly 0.0 both hide the line, so an order
        // whose discount is null or 0.0 drops the discount line entirely.
        if (price != null && price.convertedPrice != 0.0) {
            view.visibility = View.VISIBLE
            text.text = price.currency.mapLocalCurrencyWithPrice(price)
            return
        }
        view.visibility = View.GONE
    }

    data class OrderDetailsBottomPriceCell(val order: OrderVM) : Cell() {
        override fun getViewType(): Int = 2
    }

}
