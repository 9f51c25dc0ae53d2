/*
 * Builds the bottom part of an order details list as a flat sequence of cells, and creates the
 * matching row holder for each view type. The secondary constructor fills the inherited cells list
 * once, in a fixed order. Each cell's view type number then picks which holder onCreateViewHolder
 * inflates. Every holder gets the same listener, though only product rows report taps through it.
 */
package com.g2a.feature.order_details.orderDetails.orderDetailsBottom

import android.view.LayoutInflater
import android.view.ViewGroup
import com.g2a.commons.cell.CellAdapter
import com.g2a.commons.model.order.OrderVM
import com.g2a.feature.order_details.databinding.OrderDetailsBottomItemInfoBinding
import com.g2a.feature.order_details.databinding.OrderDetailsBottomItemPriceBinding
import com.g2a.feature.order_details.databinding.OrderDetailsBottomItemProductBinding

class OrderDetailsBottomAdapter(private val listener: OrderDetailsBottomAction) :
    CellAdapter<OrderDetailsBottomViewHolder<*>>() {

    /**
     * Cells go in as info, then one product cell per order item in the order's own sequence, then
     * price; an order with two items yields four cells: info, product, product, price.
     */
    constructor(order: OrderVM, listener: OrderDetailsBottomAction) : this(listener) {
        cells.add(
            OrderDetailsBottomInfoHolder.OrderDetailsBottomInfoCell(
                order
            )
        )
        order.items.forEach { item ->
            cells.add(OrderDetailsBottomProductsHolder.OrderDetailsProductsCell(item))
        }
        cells.add(
            OrderDetailsBottomPriceHolder.OrderDetailsBottomPriceCell(
                order
            )
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderDetailsBottomViewHolder<*> {
        // These numbers must match getViewType in the three cell classes (info 0, product 1, price
        // 2); any other value throws.
        return when (viewType) {
            0 -> OrderDetailsBottomInfoHolder(
                OrderDetailsBottomItemInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                listener
            )
            1 -> OrderDetailsBottomProductsHolder(
                OrderDetailsBottomItemProductBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                listener
            )
            2 -> OrderDetailsBottomPriceHolder(
                OrderDetailsBottomItemPriceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                listener
            )
            else -> throw RuntimeException("Unimplemented viewHolderCellForViewType for viewType $viewType")
        }
    }

    companion object
}
