/*
 * Shows a received order item with a cover image, a name and an action button, but no key text.
 * The more and action buttons are wired once in the constructor and hand model, or its key, to the
 * callback, reading model at click time. bind calls super.bind first, then sets the image, the
 * name and a button label chosen from the item's kindId.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import com.g2a.commons.utils.loadImage
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.databinding.OrderDetailsScanKeyReceivedItemBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAction
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsKeyReceivedItemCell

class OrderDetailsScanKeyReceivedItemViewHolder(
    private val binding: OrderDetailsScanKeyReceivedItemBinding,
    callback: OrderDetailsInfoAction
) : OrderDetailsInfoViewHolder<OrderDetailsKeyReceivedItemCell>(binding.root, callback) {

    init {
        binding.apply {
            orderDetailsScanKeyReceivedItemMoreButton.setOnClickListener {
                callback.moreClicked(model)
            }
            orderDetailsScanKeyReceivedItemActionButton.setOnClickListener {
                callback.actionButtonClicked(model.key)
            }
        }
    }

    override fun bind(model: OrderDetailsKeyReceivedItemCell) {
        super.bind(model)
        binding.apply {
            orderDetailsScanKeyReceivedItemCoverImageView.loadImage(
                root.context,
                model.orderItem.image,
                null,
                true,
                corners = binding.root.resources.getDimension(R.dimen.card_view_corners_radius)
            )

            orderDetailsScanKeyReceivedItemActionButton.text = root.context.getString(
                if (model.orderItem.kindId == 9) {
                    R.string.order_receive_order
                } else {
                    R.string.order_action_download_scan_key
                }
            )
            orderDetailsScanKeyReceivedItemTitleText.text = model.orderItem.name
        }
    }
}
