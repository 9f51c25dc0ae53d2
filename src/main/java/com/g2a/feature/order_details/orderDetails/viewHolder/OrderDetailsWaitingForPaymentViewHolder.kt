/*
 * Binds a waiting-for-payment order cell: the base class binds the model first, then the item's
 * image is loaded into the cover with corners rounded by the card corner radius dimension, and the
 * item's name fills the title.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import com.g2a.commons.utils.loadImage
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.databinding.OrderDetailsWaitingForPaymentItemBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAction
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsWaitingForPaymentItemCell

class OrderDetailsWaitingForPaymentViewHolder(
    private val binding: OrderDetailsWaitingForPaymentItemBinding,
    callback: OrderDetailsInfoAction,
) : OrderDetailsInfoViewHolder<OrderDetailsWaitingForPaymentItemCell>(binding.root, callback) {

    override fun bind(model: OrderDetailsWaitingForPaymentItemCell) {
        // The base bind runs first, so whatever the parent holder sets from the model is in place
        // before this holder fills its own views.
        super.bind(model)
        binding.orderDetailsWaitingForPaymentCover.loadImage(binding.root.context, model.orderItem.image, null, true, corners = binding.root.resources.getDimension(R.dimen.card_view_corners_radius))
        binding.orderDetailsWaitingForPaymentTitleText.text = model.orderItem.name
    }
}
