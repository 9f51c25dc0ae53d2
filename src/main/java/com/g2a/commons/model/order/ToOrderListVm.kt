/*
 * Converts order-history records into order list view models, and pagination state into response
 * metadata. toOrderListVm builds each order entry, gets its processing flag from isProcessing and
 * converts every item with the parent order's currency.
 */
package com.g2a.commons.model.order

import com.g2a.commons.model.nlModels.NLOrderHistory
import com.g2a.commons.model.nlModels.NLOrderHistoryItem
import com.g2a.commons.model.nlModels.NLOrderHistoryStatusEnum
import com.g2a.commons.model.nlModels.NLOrderItemType
import com.g2a.commons.model.response.Meta
import com.g2a.commons.utils.NLPagination
import com.g2a.commons.model.toPrice

// A processing order counts as processing only while some item is not an e-good with all keys available
private fun NLOrderHistory.isProcessing(): Boolean = status == NLOrderHistoryStatusEnum.PROCESSING &&
        items?.any { it.type != NLOrderItemType.EGOODS || it.availableKeys != it.purchasedKeys } == true

/**
 * Takes the parent order so the item price uses the order's currency; a missing product name
 * becomes an empty string.
 */
private fun NLOrderHistoryItem.toOrderItemInListVM(order: NLOrderHistory) = OrderItemInListVM(
    id = itemId,
    name = product?.name.orEmpty(),
    price = itemPrice.toPrice(order.currency),
    image = product?.image?.url,
    qtyOrdered = purchasedKeys,
    false,
    type = type.toOrderItemTypeEnum(),
    isProductEnableForMobile = product?.isProductEnableForMobile,
)

/**
 * A null items list gives an empty item list, not null.
 */
fun NLOrderHistory.toOrderListVm() = OrderInListVM(
    orderId = orderId,
    transactionId = transactionUuid,
    date = createdAt?.date,
    isProcessing = isProcessing(),
    items = items?.map { it.toOrderItemInListVM(this) }.orEmpty(),
)

/**
 * For page 3 with hasNext set, next is 4; without hasNext, next is null.
 */
fun NLPagination.toPagination() = Meta.Pagination(
    next = if (hasNext) page + 1 else null,
    current = page,
)
