/*
 * Base holder for orders cells that gives each subclass the click callback.
 */
package com.g2a.feature.orders.utils

import android.view.View
import com.g2a.commons.cell.Cell
import com.g2a.commons.cell.CellViewHolder

abstract class OrdersViewHolder<I: Cell>(
    view: View,
    val callback: OrdersAction
) : CellViewHolder<I>(view)
