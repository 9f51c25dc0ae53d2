/*
 * Shows an order's status on the order-details screen. On each bind, the status supplies a color,
 * a title and an info text. The color tints both the title and the icon. While the order is
 * PROCESSING, a progress indicator replaces the icon.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.g2a.commons.cell.Cell
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.commons.model.order.OrderStatusVM
import com.g2a.commons.model.order.OrderVM
import com.g2a.feature.order_details.databinding.OrderDetailsItemOrderStatusBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsAction
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsViewType

class OrderMetaStatusViewHolder(
    private val binding: OrderDetailsItemOrderStatusBinding,
    callback: OrderDetailsAction
) : OrderDetailsViewHolder<OrderMetaStatusViewHolder.OrderMetaStatusCell>(binding.root, callback) {

    override fun bind(model: OrderMetaStatusCell) {
        super.bind(model)
        // Passing a null theme resolves the color without theme attributes. The same value is
        // reused for the title and the icon tint.
        val color = ResourcesCompat.getColor(
            resources,
            model.order.status.colorRes,
            null
        )
        val order = model.order
        binding.title.setText(order.status.titleRes)
        binding.title.setTextColor(color)

        binding.info.setText(order.status.infoRes)

        binding.icon.setColorFilter(color)
        // This line and the next are exact opposites, so one of the icon and the progress
        // indicator is always shown: the progress indicator only for PROCESSING, the icon for any
        // other status.
        binding.icon.isGone = order.status == OrderStatusVM.PROCESSING
        binding.progress.isVisible = order.status == OrderStatusVM.PROCESSING
    }


    /**
     * As a data class, equality includes orderItem even though bind reads only order.
     */
    data class OrderMetaStatusCell(
        val order: OrderVM,
        val orderItem: OrderItemVM
    ) : Cell() {

        override fun getViewType(): Int {
            return OrderDetailsViewType.TYPE_ORDER_META_STATUS.ordinal
        }
    }


}
