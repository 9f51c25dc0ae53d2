/*
 * Shows one order as a list header row: the order id, then either a processing label with a
 * visible spinner or the formatted order date with the spinner gone. Taps on the row go to the
 * shared action callback as ORDER_CLICKED along with the bound cell.
 */
package com.g2a.feature.orders.adapter

import android.view.View
import com.g2a.commons.cell.Cell
import com.g2a.commons.cell.CellActionListener
import com.g2a.commons.model.order.OrderInListVM
import com.g2a.commons.utils.SimpleCellViewHolder
import com.g2a.feature.orders.R
import com.g2a.feature.orders.databinding.OrdersListItemHeaderBinding
import java.text.SimpleDateFormat
import java.util.Locale

class OrderHeaderViewHolder(
    private val binding: OrdersListItemHeaderBinding,
    callback: CellActionListener<OrdersAction>
) : SimpleCellViewHolder<OrderHeaderViewHolder.OrderCell, OrdersAction>(
    binding.root, callback
) {

    private val dateFormat = SimpleDateFormat("dd.MM.yyy", Locale.getDefault())

    init {
        // Set once per holder; the lambda reads model when the row is tapped, not when the holder
        // is created.
        itemView.setOnClickListener { callback.onAction(OrdersAction.ORDER_CLICKED, model) }
    }

    override fun bind(model: OrderCell) {
        super.bind(model)

        binding.textOrderId.text =
            itemView.resources.getString(R.string.order_with_id, model.order.orderId)

        if (model.order.isProcessing) {
            binding.textOrderDate.text =
                itemView.resources.getString(R.string.order_status_processing)
            binding.progressBar.visibility = View.VISIBLE
        } else {
            // With a null date, let is skipped and the text is set to null, so the date line shows
            // empty.
            binding.textOrderDate.text = model.order.date?.let { dateFormat.format(it) }
            binding.progressBar.visibility = View.GONE
        }
    }

    data class OrderCell(val order: OrderInListVM): Cell() {
        override fun getViewType() = 1
    }
}
