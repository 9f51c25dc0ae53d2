/*
 * Shows an order's id, its formatted date and its delivery email address in one header row, and
 * hides the date and address lines when those values are absent. bind runs the three steps in turn
 * on the wrapped order.
 */
package com.g2a.feature.order_details.orderDetails.orderDetailsBottom

import android.view.View
import androidx.core.view.isVisible
import com.g2a.commons.cell.Cell
import com.g2a.commons.model.order.OrderVM
import com.g2a.feature.order_details.databinding.OrderDetailsBottomItemInfoBinding
import java.text.SimpleDateFormat
import java.util.Locale

class OrderDetailsBottomInfoHolder(
    private val binding: OrderDetailsBottomItemInfoBinding,
    callback: OrderDetailsBottomAction
) : OrderDetailsBottomViewHolder<OrderDetailsBottomInfoHolder.OrderDetailsBottomInfoCell>(
    binding.root,
    callback
) {

    /**
     * Formats with the device's default locale; each holder keeps its own formatter instance.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyy HH:mm", Locale.getDefault())

    override fun bind(model: OrderDetailsBottomInfoCell) {
        super.bind(model)
        val order = model.order
        bindOrderId(order)
        bindOrderDate(order)
        bindDeliveryAddress(order)
    }

    private fun bindOrderId(order: OrderVM) {
        binding.orderDetailsBottomItemInfoOrderIdText.text = order.orderId
    }

    private fun bindOrderDate(order: OrderVM) {
        val date = order.date?.let { dateFormat.format(it) }
        // A null date and a formatted string that comes out empty both hide the line; the text is
        // then left untouched, so a recycled row may still hold an earlier date while hidden.
        binding.orderDetailsBottomItemInfoDateLinearLayout.isVisible = !date.isNullOrEmpty()
        if (!date.isNullOrEmpty()) {
            binding.orderDetailsBottomItemInfoDateText.text = date
        }
    }

    private fun bindDeliveryAddress(order: OrderVM) {
        // Only null hides the line; an empty address still shows it, with blank text.
        order.deliveryEmailAddress?.let { deliveryEmailAddress ->
            binding.orderDetailsBottomItemInfoDeliveryAddressLinearLayout.visibility = View.VISIBLE
            binding.orderDetailsBottomItemInfoDeliveryAddressText.text = deliveryEmailAddress
        } ?: run {
            binding.orderDetailsBottomItemInfoDeliveryAddressLinearLayout.visibility = View.GONE
        }
    }


    data class OrderDetailsBottomInfoCell(val order: OrderVM) : Cell() {
        override fun getViewType(): Int = 0
    }
}
