/*
 * Fills one cancelled-order row of the order details list: on each bind it loads the ordered
 * item's cover image with rounded corners and shows the item's name as the title.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import com.g2a.commons.utils.loadImage
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.databinding.OrderDetailsOrderCancelledItemBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailCancelledItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAction

class OrderDetailsCancelledItemViewHolder(
    private val binding: OrderDetailsOrderCancelledItemBinding,
    callback: OrderDetailsInfoAction,
) : OrderDetailsInfoViewHolder<OrderDetailCancelledItemCell>(binding.root, callback) {

    override fun bind(model: OrderDetailCancelledItemCell) {
        super.bind(model)

        // The corner radius comes from the card_view_corners_radius dimension, read in pixels
        // through getDimension, so the cover's rounding matches the card's.
        binding.orderDetailsOrderCancelledCover.loadImage(
            context = binding.root.context,
            url = model.orderItem.image,
            null,
            true,
            corners = binding.root.resources.getDimension(R.dimen.card_view_corners_radius),
        )
        binding.orderDetailsOrderCancelledTitleText.text = model.orderItem.name
    }
}
