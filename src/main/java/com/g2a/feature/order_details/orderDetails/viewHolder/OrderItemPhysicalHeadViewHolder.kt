/*
 * Renders the header of a physical order item: its thumbnail, its name and a subtitle with the
 * ordered quantity. The thumbnail loader is built once per holder around the cover image view and
 * reused on each bind. The nested cell holds the order and the item and reports the physical-head
 * view type.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import android.annotation.SuppressLint
import com.g2a.commons.cell.Cell
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.commons.model.order.OrderVM
import com.g2a.commons.utils.ProductThumbnailLoader
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.databinding.OrderDetailsItemPhysicalHeaderBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsAction
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsViewType

class OrderItemPhysicalHeadViewHolder(
    private val binding: OrderDetailsItemPhysicalHeaderBinding,
    callback: OrderDetailsAction
) : OrderDetailsViewHolder<OrderItemPhysicalHeadViewHolder.OrderItemPhysicalHeadCell>(binding.root, callback) {

    private val thumbnailLoader = ProductThumbnailLoader(binding.ppCoverIv)

    /**
     * Lint's format check is suppressed here; the quantity is passed as a string, so a qtyOrdered
     * of 3 reaches order_cart_items as "3".
     */
    @SuppressLint("StringFormatInvalid")
    override fun bind(model: OrderItemPhysicalHeadCell) {
        super.bind(model)
        thumbnailLoader.bindThumbnail(model.orderItem.image, false)
        binding.ppTitleTv.text = model.orderItem.name
        binding.ppSubtitleTv.text = resources.getString(
            R.string.order_cart_items,
            model.orderItem.qtyOrdered.toString()
        )
    }

    /**
     * order is private and not read by bind, but as a constructor property it still counts in the
     * data class equals and hashCode.
     */
    data class OrderItemPhysicalHeadCell(
        private val order: OrderVM,
        val orderItem: OrderItemVM
    ) : Cell() {
        override fun getViewType(): Int {
            return OrderDetailsViewType.TYPE_ORDER_ITEM_PHYSICAL_HEAD.ordinal
        }
    }
}
