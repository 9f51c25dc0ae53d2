/*
 * Abstract base for order-details rows: binds a Cell subtype through CellViewHolder and takes the
 * OrderDetailsAction callback each subclass passes in.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import android.view.View
import com.g2a.commons.cell.Cell
import com.g2a.commons.cell.CellViewHolder
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsAction

abstract class OrderDetailsViewHolder<T : Cell>(
    view: View,
    private val callback: OrderDetailsAction
) :
    CellViewHolder<T>(view)
