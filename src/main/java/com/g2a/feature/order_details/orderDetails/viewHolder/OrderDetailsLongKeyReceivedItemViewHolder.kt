/*
 * Shows a received key for an order item: cover image, item name, the key string and an action
 * button whose label and end icon come from the key's activator. The constructor wires the more,
 * action and key-text clicks to the callback, and these lambdas read model when clicked, not when
 * they are set. bind calls super.bind first and then rewrites every view, so a reused holder keeps
 * nothing from its previous item. The key text gets a scrolling movement method so a long key can
 * scroll inside its view.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.method.ScrollingMovementMethod
import androidx.core.content.ContextCompat
import com.g2a.commons.utils.loadImage
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.databinding.OrderDetailsLongKeyReceivedItemBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAction
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsKeyReceivedItemCell

class OrderDetailsLongKeyReceivedItemViewHolder(
    private val binding: OrderDetailsLongKeyReceivedItemBinding,
    callback: OrderDetailsInfoAction
) : OrderDetailsInfoViewHolder<OrderDetailsKeyReceivedItemCell>(binding.root, callback) {

    init {
        binding.apply {
            orderDetailsLongKeyReceivedItemMoreButton.setOnClickListener {
                callback.moreClicked(model)
            }
            orderDetailsLongKeyReceivedItemActionButton.setOnClickListener {
                callback.actionButtonClicked(model.key)
            }
            orderDetailsLongKeyReceivedItemKeyText.setOnClickListener {
                // Passes the whole cell, but this listener lasts only until the first bind, which
                // always swaps in the copy listener.
                callback.onKeyClicked(model)
            }
        }
    }

    override fun bind(model: OrderDetailsKeyReceivedItemCell) {
        super.bind(model)
        binding.apply {
            orderDetailsLongKeyReceivedItemCoverImageView.loadImage(
                root.context,
                model.orderItem.image,
                null,
                true,
                corners = binding.root.resources.getDimension(R.dimen.card_view_corners_radius)
            )
            // Uses activationTitleRes when it is set. Otherwise it uses the redeem text plus a
            // space and the platform name when known, e.g. "<redeem text> <platformName>".
            val activationTitleText: String = root.context.getString(
                model.key.activator.activationTitleRes.let {
                    it ?: R.string.order_redeem_on
                }
            ).let { activationText ->
                if (model.key.activator.activationTitleRes == null && model.key.activator.type != null) {
                    "$activationText ${model.key.activator.type?.platformName}"
                } else {
                    // A set title resource is never suffixed with the platform name, even when
                    // type is known.
                    activationText
                }
            }
            // Clears any icon from an earlier bind; without this a key with no activator type
            // would show the previous row's platform icon.
            orderDetailsLongKeyReceivedItemActionButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            model.key.activator.type?.let {
                val icon = ContextCompat.getDrawable(root.context, it.platformIconRes)
                // SRC_IN keeps only the icon's shape and fills it with white_90; a null drawable
                // skips the tint and leaves the right slot empty.
                icon?.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(root.context, R.color.white_90),
                    PorterDuff.Mode.SRC_IN
                )
                orderDetailsLongKeyReceivedItemActionButton.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
            }
            // Replaces the key click listener set in init with copying the key
            orderDetailsLongKeyReceivedItemKeyText.setOnClickListener {
                callback.onCopyClick(model.key.key)
            }
            orderDetailsLongKeyReceivedItemTitleText.text = model.orderItem.name
            orderDetailsLongKeyReceivedItemActionButton.text = activationTitleText
            orderDetailsLongKeyReceivedItemKeyText.text = model.key.key
            // Set on each bind so the key text can scroll when the key is longer than the view.
            orderDetailsLongKeyReceivedItemKeyText.movementMethod = ScrollingMovementMethod()
        }
    }
}
