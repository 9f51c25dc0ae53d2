/*
 * Shows a received key for an order item: cover image, item name, the key string and an action
 * button labelled from the key's activator, with an optional platform icon at its end. The
 * constructor wires the more, action and key-text clicks, and each lambda reads model when
 * clicked. bind calls super.bind first, then rewrites every view, and its key-text listener
 * replaces the one from init so that a tap copies the key.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.ContextCompat
import com.g2a.commons.utils.loadImage
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.databinding.OrderDetailsShortKeyReceivedItemBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAction
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsKeyReceivedItemCell

class OrderDetailsShortKeyReceivedItemViewHolder(
    private val binding: OrderDetailsShortKeyReceivedItemBinding,
    callback: OrderDetailsInfoAction
) : OrderDetailsInfoViewHolder<OrderDetailsKeyReceivedItemCell>(binding.root, callback) {

    init {
        binding.apply {
            orderDetailsShortKeyReceivedItemMoreButton.setOnClickListener {
                callback.moreClicked(model)
            }
            orderDetailsShortKeyReceivedItemActionButton.setOnClickListener {
                callback.actionButtonClicked(model.key)
            }
            orderDetailsShortKeyReceivedItemKeyText.setOnClickListener {
                // Only active until the first bind, which always swaps in the copy listener.
                callback.onKeyClicked(model)
            }
        }
    }

    override fun bind(model: OrderDetailsKeyReceivedItemCell) {
        super.bind(model)
        binding.apply {
            orderDetailsShortKeyReceivedItemCoverImageView.loadImage(
                root.context,
                model.orderItem.image,
                null,
                true,
                corners = binding.root.resources.getDimension(R.dimen.card_view_corners_radius)
            )
            // Falls back to the redeem text when activationTitleRes is null and appends a space
            // and the platform name when known. A set resource is used as is.
            val activationTitleText: String = root.context.getString(
                model.key.activator.activationTitleRes.let {
                    it ?: R.string.order_redeem_on
                }
            ).let { activationText ->
                if (model.key.activator.activationTitleRes == null && model.key.activator.type != null) {
                    "$activationText ${model.key.activator.type?.platformName}"
                } else {
                    activationText
                }
            }
            // Reset first so that a reused holder whose new key has no activator type shows no
            // stale icon.
            orderDetailsShortKeyReceivedItemActionButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            model.key.activator.type?.let {
                // A null drawable is allowed: the tint is skipped and the right slot is set to
                // null.
                val icon = ContextCompat.getDrawable(root.context, it.platformIconRes)
                // SRC_IN keeps the icon's shape and paints it white_90, whatever its own colors.
                icon?.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(root.context, R.color.white_90),
                    PorterDuff.Mode.SRC_IN
                )
                // Right slot, so the icon sits after the label in a left-to-right layout.
                orderDetailsShortKeyReceivedItemActionButton.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
            }
            // Replaces the key click listener set in init with copying the key
            orderDetailsShortKeyReceivedItemKeyText.setOnClickListener {
                // The callback gets only the key string, not the cell.
                callback.onCopyClick(model.key.key)
            }
            orderDetailsShortKeyReceivedItemTitleText.text = model.orderItem.name
            orderDetailsShortKeyReceivedItemActionButton.text = activationTitleText
            orderDetailsShortKeyReceivedItemKeyText.text = model.key.key
        }
    }
}
