/*
 * Turns an order's view model into the display cells for the order details screen, and builds the
 * styled status texts shown with them. Each item is first branched on the order's status, then on
 * its delivery state, to pick cancelled, refund, waiting, placeholder or key cells. The private
 * list extension maps each saved key to an eSIM, plain key or structured key cell, and uses
 * getReceivedKeyType for the plain ones. updateOrderWithKeys later swaps placeholder info cells
 * for key cells once an item carries keys. The description builders append string resources in a
 * fixed order and place color and click spans at measured offsets.
 */
package com.g2a.feature.order_details.orderDetails.utils

import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat
import com.g2a.commons.cell.Cell
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.order.KeyVM
import com.g2a.commons.model.order.OrderItemKeyVM
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.commons.model.order.OrderStatusVM
import com.g2a.commons.model.order.OrderVM
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailCancelledItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailRefundItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsEsimReceivedItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsGetKeyItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoViewType
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsJsonKeyItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsKeyReceivedItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsWaitingForPaymentItemCell

object OrderHelper {

    /**
     * Yields one get-key cell for each key entry that has no saved keys, and otherwise one cell
     * per saved key. indexTitle numbers entries from 1 only when the list has more than one entry,
     * so a lone entry gets no number and the second of three gets 2.
     */
    private fun List<OrderItemKeyVM>.toOrdersCells(orderVM: OrderVM, orderItemVM: OrderItemVM): List<Cell> {
        val itemKeysCells = mutableListOf<Cell>()

        forEachIndexed { index, orderItemKeyVM ->
            val keys = orderItemKeyVM.savedKeysList(orderItemVM)

            if (keys.isNullOrEmpty()) {
                itemKeysCells.add(
                    OrderDetailsGetKeyItemCell(
                        orderVM,
                        orderItemVM,
                        orderItemKeyVM,
                        false,
                        indexTitle = if (this.size == 1) null else index + 1
                    )
                )
            } else {
                keys.forEach {
                    // An eSIM UUID takes precedence over any account or bundle data on the same
                    // key.
                    if (it.esimUUID != null) {
                        itemKeysCells.add(OrderDetailsEsimReceivedItemCell(orderItemVM, orderItemKeyVM, it, it.esimUUID, it.activationCode, it.appleUniversalLink, it.quickInstallEnabled))
                    } else if (it.keyAccountData == null && it.bundledKeys == null) {
                        itemKeysCells.add(
                            OrderDetailsKeyReceivedItemCell(orderItemVM, orderItemKeyVM, it, getReceivedKeyType(it))
                        )
                    } else {
                        itemKeysCells.add(
                            OrderDetailsJsonKeyItemCell(orderItemVM, orderItemKeyVM, it)
                        )
                    }
                }
            }
        }
        return itemKeysCells
    }

    /**
     * Branch order matters: order-level statuses are tested before any item state, so a cancelled,
     * pending, processing or refunded order shows status cells even for items that already hold
     * keys. Each of those branches adds purchasedKeys cells per item, and a count of zero adds
     * none.
     */
    fun createOrderDetailsInHistoryCells(order: OrderVM): List<Cell> {
        val items = order.items
        val itemsCells = mutableListOf<Cell>()

        items.forEach { orderItemVM ->
            when {
                order.status == OrderStatusVM.CANCELED -> {
                    repeat(orderItemVM.purchasedKeys) {
                        itemsCells.add(OrderDetailCancelledItemCell(order, orderItemVM))
                    }
                }
                order.status == OrderStatusVM.WAITING_FOR_PAYMENT || order.status == OrderStatusVM.PROCESSING -> {
                    repeat(orderItemVM.purchasedKeys) {
                        itemsCells.add(OrderDetailsWaitingForPaymentItemCell(order, orderItemVM))
                    }
                }
                order.status == OrderStatusVM.REFUNDED -> {
                    repeat(orderItemVM.purchasedKeys) {
                        itemsCells.add(OrderDetailRefundItemCell(order, orderItemVM))
                    }
                }
                orderItemVM.isPreorder -> {
                    repeat(orderItemVM.purchasedKeys) {
                        itemsCells.add(OrderDetailsInfoItemCell(order, orderItemVM))
                    }
                }
                // Partial delivery adds the key cells first, then one placeholder per missing key.
                // For example, 3 purchased and 1 available gives the key cells plus 2
                // placeholders.
                orderItemVM.availableKeys < orderItemVM.purchasedKeys -> {
                    itemsCells.addAll(orderItemVM.keys.toOrdersCells(order, orderItemVM))
                    repeat(orderItemVM.purchasedKeys - orderItemVM.availableKeys) {
                        itemsCells.add(OrderDetailsInfoItemCell(order, orderItemVM))
                    }
                }
                // Reached only when available is not below purchased yet no key entries came back,
                // so every purchased key gets a placeholder.
                orderItemVM.keys.isEmpty() -> {
                    repeat(orderItemVM.purchasedKeys) {
                        itemsCells.add(OrderDetailsInfoItemCell(order, orderItemVM))
                    }
                }
                else -> {
                    itemsCells.addAll(orderItemVM.keys.toOrdersCells(order, orderItemVM))
                }
            }
        }
        return itemsCells
    }

    /**
     * Unlike the history variant, this ignores order status and adds a single info cell for each
     * item that is a preorder or not fully delivered, rather than one per purchased key.
     */
    fun createOrderDetailsInfoCells(order: OrderVM): List<Cell> {
        val items = order.items
        val itemsCells = mutableListOf<Cell>()

        items.forEach {
            if (!it.isPreorder && it.purchasedKeys == it.availableKeys) {
                itemsCells.addAll(it.keys.toOrdersCells(order, it))
            } else {
                itemsCells.add(OrderDetailsInfoItemCell(order, it))
            }
        }
        return itemsCells
    }

    /**
     * Produces part 1, a line break, part 2, the delivery email padded with a space on each side,
     * then part 3. The email range, including its padding, is both colored and bolded.
     */
    fun getOrderCompletedDescForNotLoggedInUser(activity: Activity, order: OrderVM): SpannedString {
        val completeOrderDesc = SpannableStringBuilder()
        completeOrderDesc.append(
            activity.getString(R.string.order_status_order_completed_with_email_desc_part_1) + "\n"
        )
        completeOrderDesc.append(
            activity.getString(R.string.order_status_order_completed_with_email_desc_part_2)
        )

        // email
        val boldTextStart = completeOrderDesc.length
        val emailColor = ForegroundColorSpan(
            ResourcesCompat.getColor(activity.resources, R.color.white_90, null)
        )
        // Same offset as boldTextStart, so the color and bold spans cover the identical range.
        val emailSpanStart = completeOrderDesc.length
        completeOrderDesc.append(" ${order.deliveryEmailAddress} ")
        completeOrderDesc.setSpan(emailColor, emailSpanStart, completeOrderDesc.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // bold on email
        val boldStyle = StyleSpan(Typeface.BOLD)
        completeOrderDesc.setSpan(boldStyle, boldTextStart, completeOrderDesc.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        completeOrderDesc.append(
            activity.getString(R.string.order_status_order_completed_with_email_desc_part_3)
        )
        return SpannedString(completeOrderDesc)
    }

    /**
     * Lays out part 1, a line break, part 2, a space, then part 3; part 2 is colored blue and made
     * clickable through OnHoldLinkSpan.
     */
    fun getOrderOnHoldDesc(activity: Activity, urlOpener: IUrlOpenerProvider): SpannedString {
        val completeOrderDesc = SpannableStringBuilder()
        completeOrderDesc.append(
            activity.getString(R.string.order_status_order_on_hold_desc_part_1) + "\n"
        )
        val blueLinkColor = ForegroundColorSpan(
            ResourcesCompat.getColor(activity.resources, R.color.blue_400, null)
        )
        val spanStart = completeOrderDesc.length
        completeOrderDesc.append(
            activity.getString(R.string.order_status_order_on_hold_desc_part_2) + " "
        )
        // The color range includes the space after part 2, while the click range set below stops
        // before it.
        completeOrderDesc.setSpan(blueLinkColor, spanStart, completeOrderDesc.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        completeOrderDesc.append(
            activity.getString(R.string.order_status_order_on_hold_desc_part_3)
        )

        val onHoldLinkSpan = OnHoldLinkSpan(urlOpener, activity)
        // Computed backward from the end: subtracting part 3 and the separating space gives the
        // end of part 2. For example, with part 1 of 2 chars, part 2 of 3 and part 3 of 2, the
        // total length is 9, so the end is 9-2-1=6 and the start is 6-3=3, exactly covering part
        // 2.
        val linkSpanStart = completeOrderDesc.length - activity.getString(R.string.order_status_order_on_hold_desc_part_3).length - 1
        completeOrderDesc.setSpan(onHoldLinkSpan, linkSpanStart - activity.getString(R.string.order_status_order_on_hold_desc_part_2).length, linkSpanStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return SpannedString(completeOrderDesc)
    }

    /**
     * Lays out part 1, a space, part 2, a space; part 2 is colored blue and made clickable through
     * RefundLinkSpan.
     */
    fun getOrderRefundDesc(activity: Activity, urlOpener: IUrlOpenerProvider): SpannedString {
        val completeOrderDesc = SpannableStringBuilder()
        completeOrderDesc.append(
            activity.getString(R.string.order_status_order_refund_desc_part_1) + " "
        )
        val blueLinkColor = ForegroundColorSpan(
            ResourcesCompat.getColor(activity.resources, R.color.blue_400, null)
        )
        val spanStart = completeOrderDesc.length
        completeOrderDesc.append(
            activity.getString(R.string.order_status_order_refund_desc_part_2) + " "
        )
        completeOrderDesc.setSpan(blueLinkColor, spanStart, completeOrderDesc.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val onHoldLinkSpan = RefundLinkSpan(urlOpener, activity)
        // The range ends one before the text end to leave out the trailing space, and starts part
        // 2's length earlier, so the click range matches part 2 exactly.
        completeOrderDesc.setSpan(onHoldLinkSpan, completeOrderDesc.length - 1 - activity.getString(R.string.order_status_order_refund_desc_part_2).length, completeOrderDesc.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return SpannedString(completeOrderDesc)
    }

    /**
     * Returns an ordinal of OrderDetailsInfoViewType, so reordering that enum changes the returned
     * values. A file key wins over any text. Text longer than 80 characters is treated as long, so
     * 81 characters gives the long type and 80 gives the short one. A non-file key with no text
     * falls back to the info type.
     */
    fun getReceivedKeyType(keyVM: KeyVM): Int {
        val key = keyVM.key
        return when {
            keyVM.isFile -> {
                OrderDetailsInfoViewType.TYPE_ORDER_ITEM_SCAN_KEY_RECEIVED.ordinal
            }
            key != null -> {
                if (key.length > 80) {
                    OrderDetailsInfoViewType.TYPE_ORDER_ITEM_LONG_KEY_RECEIVED.ordinal
                } else {
                    OrderDetailsInfoViewType.TYPE_ORDER_ITEM_SHORT_KEY_RECEIVED.ordinal
                }
            }
            else -> OrderDetailsInfoViewType.TYPE_ORDER_ITEM_INFO.ordinal
        }
    }

    /**
     * Works on a copy while iterating the original list, so inserts and removals do not disturb
     * the loop. Each info cell whose item id is found in the order, and whose item now has keys,
     * is replaced in place by that item's key cells. All other cells, including info cells for
     * unknown ids, stay where they are.
     */
    fun updateOrderWithKeys(order: OrderVM, cells: List<Cell>): List<Cell> {
        val cellList = cells.toMutableList()
        // If two items share an id, the later one in the list wins.
        val orderItemIdMap = order.items.associateBy { it.id }

        map@for (cell in cells) {
            when(cell) {
                is OrderDetailsInfoItemCell -> {
                    val orderItemVM = orderItemIdMap[cell.orderItem.id] ?: continue@map
                    // indexOf and remove match by equality, so they act on the first equal cell
                    // still in the list, not necessarily this exact instance.
                    val position = cellList.indexOf(cell)
                    if (position >= 0 && orderItemVM.keys.isNotEmpty()) {
                        cellList.addAll(position, orderItemVM.keys.toOrdersCells(order, orderItemVM))
                        cellList.remove(cell)
                    }
                }
            }
        }
        return cellList
    }
}
