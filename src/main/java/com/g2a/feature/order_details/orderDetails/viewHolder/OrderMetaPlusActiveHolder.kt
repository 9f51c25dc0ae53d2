/*
 * Shows that a Plus subscription is active as one styled line of text. In bind, a fixed first
 * phrase is colored and made bold. A second phrase follows in plain style, and which phrase is
 * used depends on whether the order's user is logged in. The cell compares equal to another only
 * by its OrderVM.
 */
package com.g2a.feature.order_details.orderDetails.viewHolder

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.g2a.commons.cell.Cell
import com.g2a.commons.model.order.OrderVM
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.databinding.OrderDetailsItemPlusActiveBinding
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsAction
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsViewType

class OrderMetaPlusActiveHolder(
    private val binding: OrderDetailsItemPlusActiveBinding,
    callback: OrderDetailsAction
) : OrderDetailsViewHolder<OrderMetaPlusActiveHolder.OrderItemDigitalHeadCell>(binding.root, callback) {


    /**
     * Read again from the text view's resources on every access, not cached.
     */
    private val plusColor: Int get() {
        return binding.textView.context.resources.getColor(R.color.plus_price)
    }

    private fun getSecondPartLabel(vm: OrderVM): String {
        // Logged-in users get the order_plus_is_active text; everyone else gets the not-logged-in
        // second part.
        val sId = if(vm.loggedUser) {
            R.string.order_plus_is_active
        } else {
            R.string.order_thank_you_page_plus_is_active_part_2_not_logged
        }
        return resources.getString(sId)
    }


    override fun bind(model: OrderItemDigitalHeadCell) {
        super.bind(model)
        val order = model.order

        val firstPart = resources.getString(R.string.order_thank_you_page_plus_is_active_part_1)
        val secondPart = getSecondPartLabel(order)

        val spannable = binding.textView
        val ssb = SpannableStringBuilder()
        val styleBold = StyleSpan(Typeface.BOLD)
        // ssb starts empty, so start1 is always 0.
        val start1 = ssb.length
        ssb.append(firstPart)
        // For example, if firstPart has 10 chars, the color covers 0..10 and does not include the
        // space appended next.
        ssb.setSpan(ForegroundColorSpan(plusColor), start1, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(" ")
        // The bold range ends after the space, so with a 10-char first part it covers 0..11. It is
        // set before secondPart is appended, and with an exclusive end, text added at the end
        // stays unstyled.
        ssb.setSpan(styleBold, start1, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.append(secondPart)
        // SpannedString takes an immutable copy of the text and spans, so the builder is not
        // shared with the view.
        spannable.text = SpannedString(ssb)
    }

    /**
     * Equality, hashCode and toString are written by hand and depend only on order.
     */
    class OrderItemDigitalHeadCell(val order: OrderVM) : Cell() {

        override fun getViewType(): Int {
            return OrderDetailsViewType.TYPE_ORDER_META_PLUS_ACTIVE.ordinal
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderItemDigitalHeadCell) return false

            if (order != other.order) return false

            return true
        }

        /**
         * Kept in step with equals, which compares only order.
         */
        override fun hashCode(): Int {
            return order.hashCode()
        }

        override fun toString(): String {
            return "OrderItemDigitalHeadCell(order=$order)"
        }


    }

}
