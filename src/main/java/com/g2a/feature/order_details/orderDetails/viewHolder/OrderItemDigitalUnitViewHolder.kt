/*
 * Renders one key unit of a digital order item. The unit shows a show-key button when it has a
 * date and a receive button when it has none. The click listeners are attached once in init, and
 * both pass the holder's current cell to the callback's receiveKeyClicked. bind toggles that
 * button pair, writes either the redeem date or the receive label, and sets a busy state driven by
 * the cell's mutable inProgress flag. The key container is shown only when the holder was built
 * with isLoggedIn true.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.g2a.commons.cell.Cell
import com.g2a.commons.model.order.OrderItemKeyVM
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.commons.model.order.OrderVM
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.databinding.OrderDetailsItemDigitalUnitBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsAction
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsViewType
import java.text.SimpleDateFormat
import java.util.Locale

class OrderItemDigitalUnitViewHolder(
    private val binding: OrderDetailsItemDigitalUnitBinding,
    callback: OrderDetailsAction,
    private val isLoggedIn: Boolean
) : OrderDetailsViewHolder<OrderItemDigitalUnitViewHolder.OrderItemDigitalUnitCell>(binding.root, callback) {

    /**
     * Formats as day/month/two-digit year in the device locale; one instance is made per holder
     * and reused across binds.
     */
    private val dateFormat: SimpleDateFormat =
        SimpleDateFormat("dd/MM/yy", Locale.getDefault())

    init {
        // Listeners are set once for the holder's whole life, so each reads the holder's model
        // when clicked rather than capturing a single cell.
        binding.showKeyBtn.setOnClickListener { onShowKeyClicked(callback, this, it) }
        binding.redeemBtn.setOnClickListener { onRedeemClicked(callback, this, it) }
    }

    override fun bind(model: OrderItemDigitalUnitCell) {
        super.bind(model)
        binding.containerKey.visibility = if (isLoggedIn) VISIBLE else GONE
        val res = itemView.resources
        val key = model.unit
        val date = key.date

        binding.safeKeysLayout.root.setOnClickListener { onSafeKeysClicked(this, model, it) }

        // A dated unit shows its formatted date and the show-key button. An undated unit gets the
        // receive button instead: indexTitle 2 appends " 2" to the receive label, and a null
        // indexTitle appends nothing.
        if (date != null) {
            binding.showKeyBtn.visibility = VISIBLE
            binding.redeemBtn.visibility = GONE
            binding.redeemDate.text = res.getString(R.string.order_show_item, dateFormat.format(date))
        } else {
            binding.showKeyBtn.visibility = GONE
            val productTitle = res.getString(R.string.order_receive_product) +
                    (if (model.indexTitle != null) " " + model.indexTitle else "")
            binding.redeemBtn.text = productTitle
            binding.redeemBtn.visibility = VISIBLE
        }

        // While inProgress, both buttons dim to 0.1 alpha, stop taking clicks and show a spinner.
        // The else branch restores them, because a recycled holder still carries the previous
        // row's state.
        if (model.inProgress) {
            binding.progressRedeem.visibility = VISIBLE
            binding.redeemBtn.alpha = 0.1f
            binding.showKeyBtn.alpha = 0.1f
            binding.redeemBtn.isClickable = false
            binding.showKeyBtn.isClickable = false
        } else {
            binding.progressRedeem.visibility = GONE
            binding.redeemBtn.alpha = 1f
            binding.showKeyBtn.alpha = 1f
            binding.redeemBtn.isClickable = true
            binding.showKeyBtn.isClickable = true
        }
    }

    private fun onSafeKeysClicked(viewHolder: OrderItemDigitalUnitViewHolder, model: OrderItemDigitalUnitCell, view: View) {
        // No action on click
    }

    private fun onRedeemClicked(callback: OrderDetailsAction, videHolder: OrderItemDigitalUnitViewHolder, view: View) {
        // The cast expects the holder's model to be this cell type.
        callback.receiveKeyClicked(videHolder.model as OrderItemDigitalUnitCell)
    }

    private fun onShowKeyClicked(callback: OrderDetailsAction, videHolder: OrderItemDigitalUnitViewHolder, view: View) {
        callback.receiveKeyClicked(videHolder.model as OrderItemDigitalUnitCell)
    }

    /**
     * inProgress is a var so the busy flag can be flipped on an existing cell; as a constructor
     * property it also takes part in the data class equals and hashCode.
     */
    data class OrderItemDigitalUnitCell(
        private val order: OrderVM,
        val orderItem: OrderItemVM,
        val unit: OrderItemKeyVM,
        var inProgress: Boolean,
        val indexTitle: Int?
    ) : Cell() {
        override fun getViewType(): Int {
            return OrderDetailsViewType.TYPE_ORDER_ITEM_DIGITAL_UNIT.ordinal
        }
    }
}
