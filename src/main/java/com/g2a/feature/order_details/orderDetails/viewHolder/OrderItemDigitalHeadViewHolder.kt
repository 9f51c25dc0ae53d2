/*
 * Renders the header row of a digital order item, made up of a product thumbnail and a title. bind
 * stores the cell through the base class first and then runs the image and title helpers, so both
 * read the freshly bound model. Reward items get a second line holding a green reward label, built
 * as a colored span.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.g2a.commons.cell.Cell
import com.g2a.commons.model.order.OrderItemType
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.commons.model.order.OrderVM
import com.g2a.commons.utils.ProductThumbnailLoader
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.databinding.OrderDetailsItemDigitalHeaderBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsAction
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsViewType

class OrderItemDigitalHeadViewHolder(
    private val binding: OrderDetailsItemDigitalHeaderBinding,
    callback: OrderDetailsAction
) : OrderDetailsViewHolder<OrderItemDigitalHeadViewHolder.OrderItemDigitalHeadCell>(
    view = binding.root,
    callback = callback
) {
    /**
     * The loader is created once per holder and reused on every rebind; findViewById returns
     * ppCoverIv itself because its own id matches.
     */
    private val thumbnailLoader = ProductThumbnailLoader(binding.ppCoverIv.findViewById<ImageView>(R.id.ppCoverIv))

    private fun bindImage() {
        thumbnailLoader.bindThumbnail(model.orderItem.image, false)
    }

    private fun bindTitle() {
        val orderItem = model.orderItem
        binding.ppTitleTv.text = when (orderItem.type) {
            OrderItemType.REWARD -> rewardSpannableName(orderItem)
            else -> orderItem.name
        }
    }

    private fun rewardSpannableName(vm: OrderItemVM): SpannableStringBuilder {
        val builder = SpannableStringBuilder(vm.name)
        builder.appendLine()
        // start is taken after the line break, so only the appended label is colored; for the name
        // "Abc", start is 4 and the span runs from 4 to the end.
        val start = builder.length
        builder.append(itemView.resources.getString(R.string.order_frk_reward))
        val color = ContextCompat.getColor(itemView.context, R.color.pp_green)
        // With INCLUSIVE_EXCLUSIVE, text inserted at the span start takes the color and text
        // appended at its end does not.
        builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return builder
    }

    override fun bind(model: OrderItemDigitalHeadCell) {
        // super.bind must run first so model refers to this cell before the helpers read it.
        super.bind(model)
        bindImage()
        bindTitle()
    }

    data class OrderItemDigitalHeadCell(
        private val order: OrderVM,
        val orderItem: OrderItemVM
    ) : Cell() {
        override fun getViewType(): Int =
            OrderDetailsViewType.TYPE_ORDER_ITEM_DIGITAL_HEAD.ordinal
    }
}
