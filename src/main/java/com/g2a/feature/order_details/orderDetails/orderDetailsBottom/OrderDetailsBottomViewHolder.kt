/*
 * Common base for the bottom list row holders, tying each holder to its cell type and the shared
 * tap callback.
 */
package com.g2a.feature.order_details.orderDetails.orderDetailsBottom

import android.view.View
import com.g2a.commons.cell.Cell
import com.g2a.commons.cell.CellViewHolder

abstract class OrderDetailsBottomViewHolder<T : Cell>(
    view: View,
    private val callback: OrderDetailsBottomAction
) : CellViewHolder<T>(view)
