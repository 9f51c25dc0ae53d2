/*
 * Shows a refunded order item with its cover image and name, and sends the bound cell to the
 * callback when the warning info button is clicked.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import com.g2a.commons.utils.loadImage
import com.g2a.commons.utils.setOnClickListenerThrottled
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.databinding.OrderDetailsRefundItemBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailRefundItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAction

class OrderDetailsRefundItemViewHolder(
    private val binding: OrderDetailsRefundItemBinding,
    callback: OrderDetailsInfoAction
) : OrderDetailsInfoViewHolder<OrderDetailRefundItemCell>(binding.root, callback) {

    override fun bind(model: OrderDetailRefundItemCell) {
        super.bind(model)
        binding.apply {
            // Set in bind rather than in an init block, so the lambda holds this call's model
            // parameter directly.
            orderDetailsWarningInfoButton.setOnClickListenerThrottled {
                callback.onRefundViewConversationClicked(model)
            }
            orderDetailsRefundCover.loadImage(
                root.context,
                model.orderItem.image,
                null,
                true,
                corners = root.resources.getDimension(R.dimen.card_view_corners_radius)
            )
            orderDetailsRefundTitleText.text = model.orderItem.name
        }
    }
}
