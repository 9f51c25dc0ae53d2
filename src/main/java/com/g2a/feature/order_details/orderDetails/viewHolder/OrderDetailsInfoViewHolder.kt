/*
 * Common base for order-details view holders, exposing the shared action callback to subclasses
 * and their click handlers.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import android.view.View
import com.g2a.commons.cell.Cell
import com.g2a.commons.cell.CellViewHolder
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAction

abstract class OrderDetailsInfoViewHolder<T : Cell>(
        view: View,
        val callback: OrderDetailsInfoAction
) : CellViewHolder<T>(view)
