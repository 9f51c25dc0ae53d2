/*
 * Renders the shipping status row of a physical order item. The status label and the icon are both
 * tinted with the colour of the status. The estimated-delivery text, its icon and its divider are
 * shown or hidden together, depending on whether the status carries a non-empty value. The nested
 * cell carries the status model and reports the physical-status view type.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.res.ResourcesCompat
import com.g2a.commons.cell.Cell
import com.g2a.commons.model.order.OrderItemPhysicalStatusVM
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.feature.order_details.databinding.OrderDetailsItemPhysicalStatusBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsAction
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsViewType

class OrderItemPhysicalStatusViewHolder(
    private val binding: OrderDetailsItemPhysicalStatusBinding,
    callback: OrderDetailsAction
) : OrderDetailsViewHolder<OrderItemPhysicalStatusViewHolder.OrderItemPhysicalStatusCell>(binding.root, callback) {

    override fun bind(model: OrderItemPhysicalStatusCell) {
        super.bind(model)
        val shippingStatus = model.shippingStatusVM
        val itemColor = ResourcesCompat.getColor(resources, shippingStatus.status.colorRes, null)

        binding.title.setText(shippingStatus.label)
        binding.title.setTextColor(itemColor)
        binding.icon.setColorFilter(itemColor)

        // Null and "" both count as no value, so a value of "" hides all three views. The text is
        // still assigned, so a recycled row never keeps the previous row's delivery text.
        val hasValue = shippingStatus.value.isNullOrEmpty().not()
        binding.estimatedDelivery.visibility = if (hasValue) VISIBLE else GONE
        binding.deliveryIcon.visibility = if (hasValue) VISIBLE else GONE
        binding.deliveryDivider.visibility = if (hasValue) VISIBLE else GONE
        binding.estimatedDelivery.text = shippingStatus.value
    }

    /**
     * orderItem is private and not read here, but it is still part of the data class equality.
     */
    data class OrderItemPhysicalStatusCell(
        private val orderItem: OrderItemVM,
        val shippingStatusVM: OrderItemPhysicalStatusVM
    ) : Cell() {
        override fun getViewType(): Int {
            return OrderDetailsViewType.TYPE_ORDER_ITEM_PHYSICAL_STATUS.ordinal
        }
    }
}
