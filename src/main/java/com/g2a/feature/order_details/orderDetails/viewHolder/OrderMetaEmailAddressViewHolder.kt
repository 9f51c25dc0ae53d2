/*
 * Shows the order's delivery address on the order-details screen by writing the cell's
 * deliveryAddress string into a single view each time the holder is bound.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import com.g2a.commons.cell.Cell
import com.g2a.feature.order_details.databinding.OrderDetailsItemOrderEmailAddressBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsAction
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsViewType

class OrderMetaEmailAddressViewHolder(
    private val binding: OrderDetailsItemOrderEmailAddressBinding,
    callback: OrderDetailsAction
) : OrderDetailsViewHolder<OrderMetaEmailAddressViewHolder.OrderMetaEmailAddressCell>(binding.root, callback) {

    override fun bind(model: OrderMetaEmailAddressCell) {
        super.bind(model)
        // The whole address string is written on every bind, replacing any text left from a
        // previously bound cell.
        binding.orderDeliveryAddress.setText(model.deliveryAddress)
    }


    data class OrderMetaEmailAddressCell(
        val deliveryAddress: String
    ) : Cell() {

        override fun getViewType(): Int {
            // The view type is the enum ordinal, so it must stay distinct from the other
            // order-details cell types.
            return OrderDetailsViewType.TYPE_ORDER_META_EMAIL_ADDRESS.ordinal
        }
    }

}
