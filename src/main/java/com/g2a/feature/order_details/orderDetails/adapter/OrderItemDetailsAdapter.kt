/*
 * Builds the view holders for the order details list. onCreateViewHolder turns the integer view
 * type into an OrderDetailsViewType by its ordinal, inflates the matching layout against the
 * parent, and wraps the result in the holder for that row kind. Every holder receives the same
 * OrderDetailsAction listener, and the digital unit holder also receives the login flag.
 */
package com.g2a.feature.order_details.orderDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.g2a.commons.cell.CellAdapter
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.databinding.OrderDetailsItemDigitalActivateInfoBinding
import com.g2a.feature.order_details.databinding.OrderDetailsItemDigitalHeaderBinding
import com.g2a.feature.order_details.databinding.OrderDetailsItemDigitalKeyBinding
import com.g2a.feature.order_details.databinding.OrderDetailsItemDigitalStatusBinding
import com.g2a.feature.order_details.databinding.OrderDetailsItemDigitalUnitBinding
import com.g2a.feature.order_details.databinding.OrderDetailsItemOrderCashbackBinding
import com.g2a.feature.order_details.databinding.OrderDetailsItemOrderEmailAddressBinding
import com.g2a.feature.order_details.databinding.OrderDetailsItemOrderStatusBinding
import com.g2a.feature.order_details.databinding.OrderDetailsItemPhysicalHeaderBinding
import com.g2a.feature.order_details.databinding.OrderDetailsItemPhysicalStatusBinding
import com.g2a.feature.order_details.databinding.OrderDetailsItemPlusActiveBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsViewType.*
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderItemDigitalActivationInfoViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderItemDigitalHeadViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderItemDigitalKeyViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderItemDigitalPreorderViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderItemDigitalStatusViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderItemDigitalUnitViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderItemPhysicalHeadViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderItemPhysicalStatusViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderMetaCashbackViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderMetaEmailAddressViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderMetaPlusActiveHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderMetaStatusViewHolder

/**
 * The listener and login flag are fixed at construction and never reassigned, so a change in login
 * state reaches newly created unit holders only through a new adapter instance.
 */
class OrderItemDetailsAdapter(
    private val listener: OrderDetailsAction,
    private val isLoggedIn: Boolean
) : CellAdapter<OrderDetailsViewHolder<*>>() {

    /**
     * The when is used as an expression over the enum plus null, so adding a constant to
     * OrderDetailsViewType without a matching branch here stops compilation instead of failing at
     * runtime.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailsViewHolder<*> {
        // viewType must be an ordinal of OrderDetailsViewType: 0 gives
        // TYPE_ORDER_ITEM_DIGITAL_HEAD, 4 gives TYPE_ORDER_ITEM_DIGITAL_KEY and 11 gives
        // TYPE_ORDER_META_PLUS_ACTIVE. For -1 or 12, getOrNull returns null instead of throwing an
        // index exception. values() builds a new array on each call.
        return when (OrderDetailsViewType.values().getOrNull(viewType)) {

            // Each layout is inflated with the parent's context so it picks up that theme. It is
            // also inflated with attachToRoot false, so it gets the parent's layout params but is
            // left for the list to attach.
            TYPE_ORDER_ITEM_DIGITAL_HEAD -> OrderItemDigitalHeadViewHolder(
                OrderDetailsItemDigitalHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )

            TYPE_ORDER_ITEM_DIGITAL_STATUS -> OrderItemDigitalStatusViewHolder(
                OrderDetailsItemDigitalStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )

            // Unlike the other rows, the preorder row is inflated from its layout resource
            // directly, and its holder receives the plain View rather than a generated binding.
            TYPE_ORDER_ITEM_DIGITAL_PREORDER -> OrderItemDigitalPreorderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.order_details_item_digital_preorder, parent, false),
                listener
            )

            TYPE_ORDER_ITEM_DIGITAL_KEY -> OrderItemDigitalKeyViewHolder(
                OrderDetailsItemDigitalKeyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )

            // Only the unit holder receives isLoggedIn; every other holder gets just the listener.
            TYPE_ORDER_ITEM_DIGITAL_UNIT -> OrderItemDigitalUnitViewHolder(
                OrderDetailsItemDigitalUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener,
                isLoggedIn
            )

            TYPE_ORDER_ITEM_DIGITAL_ACTIVATION_INFO -> OrderItemDigitalActivationInfoViewHolder(
                OrderDetailsItemDigitalActivateInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )

            TYPE_ORDER_ITEM_PHYSICAL_HEAD -> OrderItemPhysicalHeadViewHolder(
                OrderDetailsItemPhysicalHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )

            TYPE_ORDER_ITEM_PHYSICAL_STATUS -> OrderItemPhysicalStatusViewHolder(
                OrderDetailsItemPhysicalStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )

            TYPE_ORDER_META_EMAIL_ADDRESS -> OrderMetaEmailAddressViewHolder(
                OrderDetailsItemOrderEmailAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )

            TYPE_ORDER_META_CASHBACK -> OrderMetaCashbackViewHolder(
                OrderDetailsItemOrderCashbackBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )
            TYPE_ORDER_META_STATUS -> OrderMetaStatusViewHolder(
                OrderDetailsItemOrderStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )
            TYPE_ORDER_META_PLUS_ACTIVE -> OrderMetaPlusActiveHolder(
                OrderDetailsItemPlusActiveBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )
            // Reached only for an out-of-range viewType, so the message carries the raw integer to
            // show which value had no row kind.
            null -> throw RuntimeException("Unimplemented viewHolderCellForViewType for viewType $viewType")
        }
    }
}
