/*
 * Binds one order card: a two-tone title with the order id, the order date, and a nested vertical
 * list of the order's products. Each bind builds a fresh OrderAdapter for the inner list with the
 * outer callback and this order, so product clicks reach the same OrdersAction as the outer list.
 */
package com.g2a.feature.orders.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.commons.utils.addItemDecorationWithoutLastItem
import com.g2a.feature.orders.R
import com.g2a.feature.orders.databinding.OrdersListItemContainerBinding
import com.g2a.feature.orders.utils.OrdersAction
import com.g2a.feature.orders.utils.OrdersContainerCell
import com.g2a.feature.orders.utils.OrdersViewHolder
import java.text.SimpleDateFormat
import java.util.Locale

class OrdersItemContainerViewHolder(
    private val viewBinding: OrdersListItemContainerBinding,
    callback: OrdersAction,
    private val type: CellType = CellType.TYPE_ORDER_CONTAINER
) : OrdersViewHolder<OrdersContainerCell>(viewBinding.root, callback) {

    /**
     * Uses the device's default locale, with the day first and dots as separators.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyy", Locale.getDefault())

    override fun bind(model: OrdersContainerCell) {
        super.bind(model)
        bindOrderTitle(model)
        bindDate(model)
        setRecycler(model)
    }

    private fun bindDate(model: OrdersContainerCell) {
        // A null date sets the text to null, which clears any date left by a previously bound
        // order.
        viewBinding.textOrderDate.text = model.order.date?.run { dateFormat.format(this) }
    }

    private fun bindOrderTitle(model: OrdersContainerCell) {
        // The formatted resource needs a colon. Text before the first colon is drawn dimmer and
        // text after it brighter, while the colon itself keeps the view's colour.
        SpannableString(viewBinding.root.resources.getString(R.string.order_with_id, model.order.orderId))
            .apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(viewBinding.root.context, R.color.white_70)
                    ),
                    0,
                    this.indexOf(":"),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(viewBinding.root.context, R.color.white_90)
                    ),
                    this.indexOf(":") + 1,
                    this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.run {
                viewBinding.textOrderId.text = this
            }
    }

    private fun setRecycler(orderCell: OrdersContainerCell) {
        val adapter =
            OrderAdapter(this@OrdersItemContainerViewHolder.callback, orderCell.order)
        viewBinding.productsList.apply {
            setHasFixedSize(true)
            // Nested scrolling is off, so the inner list does not scroll separately inside the
            // outer one.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            // Holders are recycled, so the divider is added only on the first bind; otherwise
            // dividers would stack up with each rebind.
            if (itemDecorationCount == 0) addItemDecorationWithoutLastItem()
            this.adapter = adapter
        }
        adapter.setCells(orderCell.items)
    }


}
