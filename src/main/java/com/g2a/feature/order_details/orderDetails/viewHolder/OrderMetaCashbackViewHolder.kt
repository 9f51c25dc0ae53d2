/*
 * Shows a button on an order's details screen that opens a cashback link through the shared
 * order-details action callback. The button's click listener is attached once, when the holder is
 * created, and forwards the bound cell's cashbackReceiveUrl.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import android.view.View

import com.g2a.commons.cell.Cell
import com.g2a.feature.order_details.databinding.OrderDetailsItemOrderCashbackBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsAction
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsViewType

class OrderMetaCashbackViewHolder(
    private val binding: OrderDetailsItemOrderCashbackBinding,
    callback: OrderDetailsAction
) : OrderDetailsViewHolder<OrderMetaCashbackViewHolder.OrderMetaCashbackCell>(binding.root, callback) {

    init {

        // The lambda reads the holder's model only when clicked, not when the listener is
        // attached, so one listener serves every cell this holder is later bound to.
        binding.receiveCashbackBtn.setOnClickListener { onReceiveCashbackClick(callback, this, it) }
    }

    private fun onReceiveCashbackClick(
        action: OrderDetailsAction,
        holder: OrderMetaCashbackViewHolder,
        view: View
    ) {
        action.openCashbackClicked(holder.model.cashbackReceiveUrl)
    }


    data class OrderMetaCashbackCell(
        val cashbackReceiveUrl: String
    ) : Cell() {

        override fun getViewType(): Int {
            // The view type is the enum constant's ordinal, so reordering OrderDetailsViewType
            // changes this number.
            return OrderDetailsViewType.TYPE_ORDER_META_CASHBACK.ordinal
        }
    }

}
