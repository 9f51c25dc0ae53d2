/*
 * Creates the view holder for each order details row type. A cell's getViewType returns an
 * OrderDetailsInfoViewType ordinal, and here that integer is mapped back to the enum so that each
 * constant inflates its own binding and holder. Every holder gets the same OrderDetailsInfoAction,
 * so clicks from all rows reach one listener. This class only creates holders and does no binding.
 */
package com.g2a.feature.order_details.orderDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.g2a.commons.cell.CellAdapter
import com.g2a.feature.order_details.databinding.OrderDetailsEsimKeyReceivedItemBinding
import com.g2a.feature.order_details.databinding.OrderDetailsGetKeyItemBinding
import com.g2a.feature.order_details.databinding.OrderDetailsInfoItemBinding
import com.g2a.feature.order_details.databinding.OrderDetailsJsonKeyItemBinding
import com.g2a.feature.order_details.databinding.OrderDetailsLongKeyReceivedItemBinding
import com.g2a.feature.order_details.databinding.OrderDetailsOrderCancelledItemBinding
import com.g2a.feature.order_details.databinding.OrderDetailsRefundItemBinding
import com.g2a.feature.order_details.databinding.OrderDetailsScanKeyReceivedItemBinding
import com.g2a.feature.order_details.databinding.OrderDetailsShortKeyReceivedItemBinding
import com.g2a.feature.order_details.databinding.OrderDetailsWaitingForPaymentItemBinding
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsCancelledItemViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsEsimKeyReceivedItemViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsGetKeyItemViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsInfoItemViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsInfoViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsJsonKeyViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsLongKeyReceivedItemViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsRefundItemViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsScanKeyReceivedItemViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsShortKeyReceivedItemViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsWaitingForPaymentViewHolder

/**
 * The listener is kept for the adapter's whole lifetime and shared by every created holder. The
 * star projection lets one adapter hold holders whose cell types differ.
 */
class OrderDetailsInfoAdapter(private val listener : OrderDetailsInfoAction):
    CellAdapter<OrderDetailsInfoViewHolder<*>>() {
    /**
     * Each binding is inflated with the parent and attachToRoot false, so the parent only supplies
     * layout params and the list attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailsInfoViewHolder<*> {
        // getOrNull turns a negative or too-large view type into null instead of raising an index
        // exception, which sends it to the else branch. For example, if the refund constant's
        // ordinal were 7, getOrNull(7) would yield TYPE_ORDER_ITEM_REFUND and build the refund
        // holder, while -1 yields null and throws.
        return when (OrderDetailsInfoViewType.values().getOrNull(viewType)) {

            // Each branch pairs one enum constant with its own binding and holder, so adding a
            // constant needs a matching branch here.
            OrderDetailsInfoViewType.TYPE_ORDER_ITEM_INFO -> OrderDetailsInfoItemViewHolder(
                OrderDetailsInfoItemBinding.inflate(LayoutInflater.from(parent.context),parent,false),
                listener
            )
            OrderDetailsInfoViewType.TYPE_ORDER_ITEM_GET_KEY -> OrderDetailsGetKeyItemViewHolder(
                OrderDetailsGetKeyItemBinding.inflate(LayoutInflater.from(parent.context),parent,false),
                listener
            )
            // Short, long and scan received-key rows each use a separate layout and holder, even
            // though they are all received keys.
            OrderDetailsInfoViewType.TYPE_ORDER_ITEM_SHORT_KEY_RECEIVED -> OrderDetailsShortKeyReceivedItemViewHolder(
                OrderDetailsShortKeyReceivedItemBinding.inflate(LayoutInflater.from(parent.context),parent,false),
                listener
            )
            OrderDetailsInfoViewType.TYPE_ORDER_ITEM_LONG_KEY_RECEIVED -> OrderDetailsLongKeyReceivedItemViewHolder(
                OrderDetailsLongKeyReceivedItemBinding.inflate(LayoutInflater.from(parent.context),parent,false),
                listener
            )
            OrderDetailsInfoViewType.TYPE_ORDER_ITEM_SCAN_KEY_RECEIVED -> OrderDetailsScanKeyReceivedItemViewHolder(
                OrderDetailsScanKeyReceivedItemBinding.inflate(LayoutInflater.from(parent.context),parent,false),
                listener
            )
            OrderDetailsInfoViewType.TYPE_ORDER_ITEM_CANCELLED ->
                OrderDetailsCancelledItemViewHolder(
                    OrderDetailsOrderCancelledItemBinding.inflate(LayoutInflater.from(parent.context),parent,false),
                    listener
                )
            OrderDetailsInfoViewType.TYPE_ORDER_ITEM_WAITING_FOR_PAYMENT -> OrderDetailsWaitingForPaymentViewHolder(
                OrderDetailsWaitingForPaymentItemBinding.inflate(LayoutInflater.from(parent.context),parent,false),
                listener
            )
            // Cells from OrderDetailRefundItemCell reach this branch through the
            // TYPE_ORDER_ITEM_REFUND ordinal.
            OrderDetailsInfoViewType.TYPE_ORDER_ITEM_REFUND -> OrderDetailsRefundItemViewHolder(
                OrderDetailsRefundItemBinding.inflate(LayoutInflater.from(parent.context),parent,false),
                listener
            )
            OrderDetailsInfoViewType.TYPE_ORDER_ITEM_JSON_KEY_RECEIVED -> OrderDetailsJsonKeyViewHolder(
                OrderDetailsJsonKeyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener)
            // Any enum constant without a branch above falls to the else branch as well, so a cell
            // type added without a holder fails when its row is created, with a RuntimeException
            // that names the raw view type.
            OrderDetailsInfoViewType.TYPE_ORDER_ITEM_ESIM_KEY_RECEIVED -> OrderDetailsEsimKeyReceivedItemViewHolder(
                OrderDetailsEsimKeyReceivedItemBinding.inflate(LayoutInflater.from(parent.context),parent,false),
                listener)
            else -> throw RuntimeException("Unimplemented viewHolderCellForViewType for viewType " + viewType);
        }
    }

}
