/*
 * Lists one order's products. Any view type inflates the same product row, and that row receives
 * the shared callback and the order model, so a click reports the cell along with its order.
 */
package com.g2a.feature.orders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.g2a.commons.cell.CellAdapter
import com.g2a.commons.model.order.OrderInListVM
import com.g2a.feature.orders.databinding.OrdersListItemProductBinding
import com.g2a.feature.orders.utils.OrdersAction
import com.g2a.feature.orders.utils.OrdersViewHolder

class OrderAdapter(
    private val callback: OrdersAction,
    private val orderInListVM: OrderInListVM
) : CellAdapter<OrdersViewHolder<*>>() {

    init {
        // Stable ids rely on internalCellId, which must stay unique and unchanged for each cell.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersViewHolder<*> = OrderItemViewHolder(
        OrdersListItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        callback,
        orderInListVM
    )

    override fun getItemCount(): Int = cells.size

    override fun getItemId(position: Int): Long = cells[position].internalCellId

}
