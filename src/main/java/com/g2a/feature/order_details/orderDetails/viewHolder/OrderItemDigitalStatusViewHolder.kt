/*
 * Renders the delivery status row of a digital order item. bind picks the item's own status, or
 * the whole order's status when the item has none, and uses that status's colour, title and info
 * resources for the title, the info line and the icon tint. The info line shows the delivery time
 * if there is one; otherwise it shows the status's default description only when the item asks for
 * it. A spinner replaces the icon while the status is PROCESSING, and the nested cell carries the
 * data and reports the matching view type to the adapter.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.res.ResourcesCompat
import com.g2a.commons.cell.Cell
import com.g2a.commons.model.order.OrderItemDigitalStatusVM
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.commons.model.order.OrderStatusVM
import com.g2a.feature.order_details.databinding.OrderDetailsItemDigitalStatusBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsAction
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsViewType

class OrderItemDigitalStatusViewHolder(
    private val binding: OrderDetailsItemDigitalStatusBinding,
    callback: OrderDetailsAction
) : OrderDetailsViewHolder<OrderItemDigitalStatusViewHolder.OrderItemDigitalStatusCell>(binding.root, callback) {

    override fun bind(model: OrderItemDigitalStatusCell) {
        super.bind(model)
        // The item's status wins: an item status of null under an order status X renders X, and
        // every view below reads this one chosen status.
        val orderStatus = model.orderItemStatus.status ?: model.orderStatus
        // The colour is resolved with no theme, and the same value tints both the title and the
        // icon.
        val color = ResourcesCompat.getColor(resources, orderStatus.colorRes, null)

        binding.title.setText(orderStatus.titleRes)
        binding.title.setTextColor(color)

        // deliveryTime takes priority over the default description; showDefaultDescription is
        // nullable, so only an explicit true shows infoRes, and null or false hides the line.
        model.orderItemStatus.deliveryTime?.let {
            binding.info.visibility = VISIBLE
            binding.info.text = model.orderItemStatus.deliveryTime
        } ?: run {
            if (model.orderItemStatus.showDefaultDescription == true) {
                binding.info.visibility = VISIBLE
                binding.info.setText(orderStatus.infoRes)
            } else {
                binding.info.visibility = GONE
                binding.info.text = model.orderItemStatus.deliveryTime
            }
        }

        binding.icon.setColorFilter(color)
        // Exactly one of icon and progress is visible, with the progress shown only for
        // PROCESSING.
        binding.icon.visibility = if (orderStatus != OrderStatusVM.PROCESSING) {
            VISIBLE
        } else GONE

        binding.progress.visibility = if (orderStatus == OrderStatusVM.PROCESSING) {
            VISIBLE
        } else GONE
    }

    data class OrderItemDigitalStatusCell(
        val orderItem: OrderItemVM,
        val orderStatus: OrderStatusVM,
        val orderItemStatus: OrderItemDigitalStatusVM
    ) : Cell() {
        override fun getViewType(): Int {
            return OrderDetailsViewType.TYPE_ORDER_ITEM_DIGITAL_STATUS.ordinal
        }
    }
}
