/*
 * Turns one order and one of its items into the ordered list of cells for the order-details
 * screen. The entry point creates a CellBuilder, and orderItemCells chooses between a physical and
 * a digital sequence of add calls. build runs a block with the builder as receiver, the add calls
 * append cells to its items list, and build then returns that list. Physical items get a header
 * and one status cell. Digital items get a header, then key cells or a status, then optional
 * cashback, email address and activation guide cells, in that order.
 */
package com.g2a.feature.order_details.orderDetails

import com.g2a.commons.cell.Cell
import com.g2a.commons.model.order.OrderItemDigitalStatusVM
import com.g2a.commons.model.order.OrderItemKeyVM
import com.g2a.commons.model.order.OrderItemType
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.commons.model.order.OrderStatusVM
import com.g2a.commons.model.order.OrderVM
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderItemDigitalActivationInfoViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderItemDigitalHeadViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderItemDigitalKeyViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderItemDigitalPreorderViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderItemDigitalStatusViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderItemDigitalUnitViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderItemPhysicalHeadViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderItemPhysicalStatusViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderMetaCashbackViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderMetaEmailAddressViewHolder
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderMetaStatusViewHolder

object OrderDetailsCellsBuilder {

    fun orderDetailsCells(
        order: OrderVM,
        orderItem: OrderItemVM
    ): List<Cell> {
        // Both the email-address cell and the cashback cell depend on this one flag, so an item
        // with no keys shows neither, whatever the order's cashback or email fields hold.
        val hasKeys = orderItem.keys.isNotEmpty()
        // The inner builder's list is copied into this outer builder's items; each call makes
        // fresh builders, so no cells carry over between calls.
        return CellBuilder().build {
            items.addAll(
                orderItemCells(
                    order,
                    orderItem,
                    hasKeys,
                    hasKeys
                )
            )
        }
    }

    /**
     * The item type chooses the sequence: PHYSICAL takes two steps and every other type takes the
     * digital path. The order of the add calls here is the order in which the cells appear.
     */
    private fun orderItemCells(
        model: OrderVM,
        orderItemModel: OrderItemVM,
        showEmailAddress: Boolean,
        showCashback: Boolean
    ) = CellBuilder().build {
        when (orderItemModel.type) {
            OrderItemType.PHYSICAL -> {
                addPhysicalHeader(model, orderItemModel)
                addPhysicalStatus(model, orderItemModel)
            }
            else -> {
                addDigitalHeader(model, orderItemModel)
                addDigitalKeysOrStatus(model, orderItemModel)
                addCashback(model, showCashback)
                addDeliveryAddress(model, showEmailAddress)
                addActivationGuide(orderItemModel)
            }
        }
    }

    /**
     * Expands each key into cells in key order: one unit cell when savedKeysList gives null or
     * empty, otherwise one key cell per saved key. For example, keys [A with two saved keys, B
     * with none] give key, key, then a unit cell with indexTitle 2.
     */
    private fun List<OrderItemKeyVM>.toOrdersCells(
        model: OrderVM,
        orderItemModel: OrderItemVM
    ): List<Cell> {
        val result = arrayListOf<Cell>()
        forEachIndexed { index, it: OrderItemKeyVM ->
            val savedKeys = it.savedKeysList(orderItemModel)
            // A key with no saved keys gets one unit cell. indexTitle is 1-based only when there
            // are several keys: three keys give 1, 2, 3, while a single key gets null.
            if (savedKeys.isNullOrEmpty()) {
                val cell = OrderItemDigitalUnitViewHolder.OrderItemDigitalUnitCell(
                    order = model,
                    orderItem = orderItemModel,
                    unit = it,
                    inProgress = false,
                    indexTitle = if (size > 1) index + 1 else null
                )
                result.add(cell)
            } else {
                savedKeys.forEach { keyVM ->
                    result.add(
                        OrderItemDigitalKeyViewHolder.OrderItemDigitalKeyCell(
                            orderItem = orderItemModel,
                            unit = it,
                            key = keyVM
                        )
                    )
                }
            }
        }

        return result
    }

    /**
     * Collects cells in items in the order the add methods are called; the list is never cleared,
     * so calling build twice on one instance appends to and returns the same list.
     */
    class CellBuilder {
        val items = mutableListOf<Cell>()

        /**
         * Runs the block with this builder as receiver, so items and the add methods are reachable
         * unqualified inside it, then returns the filled items list itself rather than a copy.
         */
        fun build(fu: CellBuilder.() -> Unit): List<Cell> {
            this.fu()
            return this.items
        }

        fun addPhysicalHeader(
            order: OrderVM,
            orderItem: OrderItemVM
        ) {
            items.add(
                OrderItemPhysicalHeadViewHolder.OrderItemPhysicalHeadCell(
                    order,
                    orderItem
                )
            )
        }

        fun addPhysicalStatus(
            order: OrderVM,
            orderItem: OrderItemVM
        ) {
            // With a shipping status present this adds a physical status cell; when it is null the
            // meta status cell for the order takes its place, so a physical item always gets
            // exactly one status cell.
            orderItem.physicalShippingStatus?.let {
                items.add(
                    OrderItemPhysicalStatusViewHolder.OrderItemPhysicalStatusCell(
                        orderItem,
                        it
                    )
                )
            } ?: items.add(OrderMetaStatusViewHolder.OrderMetaStatusCell(order, orderItem))
        }


        fun addDigitalHeader(order: OrderVM, orderItem: OrderItemVM) {
            items.add(OrderItemDigitalHeadViewHolder.OrderItemDigitalHeadCell(order, orderItem))
        }

        fun addDigitalKeysOrStatus(
            order: OrderVM,
            orderItem: OrderItemVM
        ) {
            val keys = orderItem.keys
            // Only COMPLETED and PROCESSING orders can show keys; any other status goes straight
            // to the item's digital status. With keys present, all of them are expanded by
            // toOrdersCells. With no keys, a preorder item gets the preorder cell and any other
            // item gets the built processing status.
            if (order.status == OrderStatusVM.COMPLETED || order.status == OrderStatusVM.PROCESSING) {
                if (keys.isNotEmpty()) {
                    items.addAll(keys.toOrdersCells(order, orderItem))
                } else {
                    if (orderItem.isPreorder) {
                        items.add(OrderItemDigitalPreorderViewHolder.OrderItemDigitalPreoderCell(orderItem))
                    } else {
                        if (!keys.any { it.isRedeemed } && keys.isNotEmpty()) {
                            addDigitalStatus(order, orderItem)
                        } else {
                            addProcessingStatus(order, orderItem)
                        }
                    }
                }
            } else {
                addDigitalStatus(order, orderItem)
            }
        }

        /**
         * Uses the item's digital shipping status when it is set and the meta status cell
         * otherwise, so exactly one cell is always added.
         */
        fun addDigitalStatus(order: OrderVM, orderItem: OrderItemVM) {
            orderItem.digitalShippingStatus?.let {
                items.add(
                    OrderItemDigitalStatusViewHolder.OrderItemDigitalStatusCell(
                        orderItem,
                        order.status,
                        it
                    )
                )
            } ?: items.add(OrderMetaStatusViewHolder.OrderMetaStatusCell(order, orderItem))
        }

        fun addProcessingStatus(order: OrderVM, orderItem: OrderItemVM) {
            // A fixed PROCESSING status is built here, with no delivery time and the default
            // description shown, because no status arrives with the order in this case.
            val processingDigitalStatus =
                OrderItemDigitalStatusVM(
                    status = OrderStatusVM.PROCESSING,
                    deliveryTime = null,
                    showDefaultDescription = true
                )
            items.add(
                OrderItemDigitalStatusViewHolder.OrderItemDigitalStatusCell(
                    orderItem,
                    order.status,
                    processingDigitalStatus
                )
            )
        }

        /**
         * Adds nothing when the item has no activation guide.
         */
        fun addActivationGuide(orderItem: OrderItemVM) {
            orderItem.activationGuide?.let {
                items.add(OrderItemDigitalActivationInfoViewHolder.OrderItemDigitalActivationInfoCell(it))
            }
        }

        fun addDeliveryAddress(order: OrderVM, showEmailAddress: Boolean) {
            // An address that is null, empty or only whitespace is skipped, and no cell is added.
            if (showEmailAddress && !order.deliveryEmailAddress.isNullOrBlank()) {
                items.add(
                    OrderMetaEmailAddressViewHolder.OrderMetaEmailAddressCell(
                        order.deliveryEmailAddress ?: ""
                    )
                )
            }
        }

        fun addCashback(order: OrderVM, showCashback: Boolean) {
            // The cell appears only when the flag from orderDetailsCells is set, the order has
            // cashback and that cashback is not yet used; a used cashback adds nothing.
            if (showCashback && order.cashback) {
                if (!order.isCashbackUsed) {
                    items.add(
                        OrderMetaCashbackViewHolder.OrderMetaCashbackCell(
                            "https://www.shop.example/sales/order/history/status/buy/"
                        )
                    )
                }
            }
        }
    }
}
