/*
 * Shows a tappable activation-info row that passes the activation guide URL of the bound cell to
 * the shared callback.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import com.g2a.commons.cell.Cell
import com.g2a.commons.model.order.OrderActivationGuideVM
import com.g2a.feature.order_details.databinding.OrderDetailsItemDigitalActivateInfoBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsAction
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsViewType

class OrderItemDigitalActivationInfoViewHolder(
    private val binding: OrderDetailsItemDigitalActivateInfoBinding,
    callback: OrderDetailsAction
) : OrderDetailsViewHolder<OrderItemDigitalActivationInfoViewHolder.OrderItemDigitalActivationInfoCell>(
    view = binding.root,
    callback = callback
) {
    init {
        // The listener is set once but reads model only when tapped, so it always uses the most
        // recently bound cell, not whatever existed at construction.
        binding.activationInfo.setOnClickListener { callback.openActivationInstructionClicked(model.activationGuideVM.url) }
    }

    data class OrderItemDigitalActivationInfoCell(
        val activationGuideVM: OrderActivationGuideVM
    ) : Cell() {
        /**
         * The enum entry's ordinal serves as this row's integer view type.
         */
        override fun getViewType(): Int =
            OrderDetailsViewType.TYPE_ORDER_ITEM_DIGITAL_ACTIVATION_INFO.ordinal
    }
}
