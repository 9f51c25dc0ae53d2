/*
 * Converts an order-ready details response and a separate status response into the app's order
 * view models, and can later refresh an existing OrderVM with new statuses. toOrderVm walks
 * standard transactions and bundle transactions, pairs each transaction item with its status
 * record by item id, and builds an OrderItemVM only when a type and a status are found. Status
 * lookup comes from getStatusesPerItem for standard items and updateWithStatus, and from a direct
 * scan of nested bundle items for bundle products. Enum converters map payment codes to order
 * status, shipping codes to physical status, and item kinds to OrderItemType.
 */
package com.g2a.commons.order_details

import com.g2a.commons.model.toPrice
import com.g2a.commons.model.cart.TransactionCart
import com.g2a.commons.model.cart.hasPlusDiscountedProduct
import com.g2a.commons.model.nlModels.NLOrderItemType
import com.g2a.commons.model.nlModels.NLOrderReadyDetails
import com.g2a.commons.model.nlModels.NLOrderReadyDetailsTransactionItem
import com.g2a.commons.model.nlModels.NLOrderReadyDetailsTransactionSeller
import com.g2a.commons.model.nlModels.NLOrderReadyItem
import com.g2a.commons.model.nlModels.NLOrderReadyItemShipping
import com.g2a.commons.model.nlModels.NLOrderReadyItemStatus
import com.g2a.commons.model.nlModels.NLOrderReadyStatusEnum
import com.g2a.commons.model.nlModels.NLOrderReadyWithStatus
import com.g2a.commons.model.nlModels.OrderKeyObject
import com.g2a.commons.model.nlModels.isBundle
import com.g2a.commons.model.order.CM1
import com.g2a.commons.model.order.OrderActivationGuideVM
import com.g2a.commons.model.order.OrderItemDigitalStatusVM
import com.g2a.commons.model.order.OrderItemKeyVM
import com.g2a.commons.model.order.OrderItemPhysicalStatusEnum
import com.g2a.commons.model.order.OrderItemPhysicalStatusVM
import com.g2a.commons.model.order.OrderItemType
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.commons.model.order.OrderPricesVM
import com.g2a.commons.model.order.OrderStatusVM
import com.g2a.commons.model.order.OrderVM
import com.g2a.commons.model.seller.SellerVM

/**
 * The transaction argument supplies the cart-side increment id, uuid and Plus-discount flag, while
 * the receiver supplies prices, dates, email, payment and margins.
 */
fun NLOrderReadyDetails.toOrderVm(
    statuses: NLOrderReadyWithStatus,
    transaction: TransactionCart,
    isLoggedIn: Boolean
): OrderVM {

    val orderItems: MutableList<OrderItemVM> = mutableListOf()

    // The status map is rebuilt for every item, and the map results are discarded because items
    // are collected by adding to orderItems; items with no type or no status are skipped.
    transactions?.forEach { transactionDetails ->
        transactionDetails.items?.map { nlItem ->
            standardProducts(
                statuesPerItem = getStatusesPerItem(statuses),
                transactionItem = nlItem,
                seller = transactionDetails.seller
            )?.let { orderItems.add(it) }
        }
    }


    // Bundles have three levels: the bundle, its per-seller transactions, and their items.
    // Statuses here are looked up by bundleProducts, not by the map used for standard items.
    transactionsBundle?.forEach { bundle ->
        bundle.items?.mapNotNull { bundleTransaction ->
            bundleTransaction.items?.mapNotNull { nlItem ->
                bundleProducts(
                    statuesPerItem = statuses,
                    transactionItem = nlItem,
                    seller = bundleTransaction.seller
                )?.let {
                    orderItems.add(it)
                }
            }
        }
    }

    // Bundle transaction ids are used only when there are no standard transactions
    var transactionIds = transactions?.map { it.transactionId }
    if (transactionIds.isNullOrEmpty()) {
        transactionIds = transactionsBundle?.map { it.transactionId }
    }

    // Arguments are positional, so their order must match the OrderVM constructor. Only the first
    // transaction id is kept, and prices use the order currency. The cashback flag only records
    // that a cashback object exists, while the received flag needs isReceived to be exactly true.
    return OrderVM(
        transactionIds?.firstOrNull(),
        orderIncrementId,
        transaction.orderIncrementId,
        createdAt?.date,
        statuses.orderStatusVM,
        OrderPricesVM(
            total = price?.total?.toPrice(currency),
            shipping = price?.shipping?.toPrice(currency)
        ),
        cashback != null,
        cashback?.isReceived == true,
        orderItems,
        email,
        null,
        transaction.uuid,
        transaction.cart?.hasPlusDiscountedProduct() == true,
        isLoggedIn,
        currency,
        payment?.paymentMethod,
        CM1(
            contributionMargins?.cm1?.net,
            contributionMargins?.cm1?.gross,
        )
    )
}

// Statuses of items nested in bundles take precedence; otherwise the top-level items are used
private fun getStatusesPerItem(statuses: NLOrderReadyWithStatus): Map<String, NLOrderReadyItem>? {
    // For each bundle status item, this collects the items two levels down (bundle, then
    // sub-group, then item) keyed by itemId. One map is made per bundle.
    val productsStatuses = statuses.items
        ?.filter { it.isBundle }
        ?.map {
            // When an itemId repeats across sub-groups, associateBy keeps the last entry.
            it.items
                ?.flatMap { it.items?.associateBy { it.itemId }.orEmpty().entries }
                ?.associateBy({ it.key }, { it.value })
        }

    val bundlesWithStatus = mutableMapOf<String, NLOrderReadyItem>()
    // putAll lets later bundles overwrite earlier ones for the same itemId.
    productsStatuses?.forEach { bundlesWithStatus.putAll(it.orEmpty()) }
    // Once any nested bundle item exists, top-level non-bundle items are absent from the result,
    // so a standard item whose id is not nested gets no status. The result is null only when the
    // fallback finds statuses.items null.
    val statusesPerItem =
        bundlesWithStatus.takeIf { it.isNotEmpty() } ?: statuses.items?.associateBy { it.itemId }
    return statusesPerItem
}

private fun NLOrderReadyDetails.standardProducts(
    statuesPerItem: Map<String, NLOrderReadyItem>?,
    transactionItem: NLOrderReadyDetailsTransactionItem,
    seller: NLOrderReadyDetailsTransactionSeller
): OrderItemVM? {

    // A null map or an unknown itemId yields null status, and the item is then dropped by the
    // caller.
    val status = statuesPerItem?.get(transactionItem.itemId)

    // A null type is rejected here even though toOrderItemTypeEnum could map it to UNKNOWN.
    return if (transactionItem.type != null && status != null) transactionItem.toOrderItemVM(
        order = this,
        seller = seller,
        status = status
    ) else null
}

private fun NLOrderReadyDetails.bundleProducts(
    statuesPerItem: NLOrderReadyWithStatus,
    transactionItem: NLOrderReadyDetailsTransactionItem,
    seller: NLOrderReadyDetailsTransactionSeller?
): OrderItemVM? {
    // The last bundle containing the item provides its status
    var status: NLOrderReadyItem? = null
    // This scans only one level below each top-level status item and does not filter on isBundle.
    // For example, if bundles A and B both hold item "x", B's entry is used.
    for (bundle in statuesPerItem.items.orEmpty()) {
        val matching = bundle.items?.firstOrNull { it.itemId == transactionItem.itemId }
        if (matching != null) {
            status = matching
        }
    }

    // Unlike standard products, a bundle item also needs a non-null seller, because toOrderItemVM
    // takes a non-null seller.
    return if (transactionItem.type != null && status != null && seller != null) {
        transactionItem.toOrderItemVM(
            order = this,
            seller = seller,
            status = status
        )
    } else null
}

/**
 * A null code or a non-payment code such as a shipping code both fall back to UNKNOWN.
 */
val NLOrderReadyWithStatus.orderStatusVM: OrderStatusVM
    get() = status.code?.toOrderStatusEnum() ?: OrderStatusVM.UNKNOWN

/**
 * Only PAYMENT_* codes map; every other code returns null, which callers treat as no order status.
 */
fun NLOrderReadyStatusEnum.toOrderStatusEnum(): OrderStatusVM? = when (this) {
    NLOrderReadyStatusEnum.PAYMENT_CANCELED -> OrderStatusVM.CANCELED
    NLOrderReadyStatusEnum.PAYMENT_COMPLETED -> OrderStatusVM.COMPLETED
    NLOrderReadyStatusEnum.PAYMENT_ON_HOLD -> OrderStatusVM.ON_HOLD
    NLOrderReadyStatusEnum.PAYMENT_PROCESSING -> OrderStatusVM.PROCESSING
    NLOrderReadyStatusEnum.PAYMENT_REFUNDED -> OrderStatusVM.REFUNDED
    NLOrderReadyStatusEnum.PAYMENT_WAITING_FOR_PAYMENT -> OrderStatusVM.WAITING_FOR_PAYMENT
    NLOrderReadyStatusEnum.PAYMENT_UNKNOWN -> OrderStatusVM.UNKNOWN
    else -> null
}

/**
 * Only the three SHIPPING_* codes map; payment and other codes return null, so no physical status
 * is built.
 */
fun NLOrderReadyStatusEnum.toOrderItemShippingEnum(): OrderItemPhysicalStatusEnum? = when (this) {
    NLOrderReadyStatusEnum.SHIPPING_DELIVERED -> OrderItemPhysicalStatusEnum.DELIVERED
    NLOrderReadyStatusEnum.SHIPPING_SHIPPED -> OrderItemPhysicalStatusEnum.SHIPPED
    NLOrderReadyStatusEnum.SHIPPING_WAITING_FOR_DISPATCH -> OrderItemPhysicalStatusEnum.WAITING_FOR_DISPATCH
    else -> null
}

/**
 * The when covers every constant plus null without else, so adding an NLOrderItemType constant
 * stops compilation until it is mapped here. EGOODS and GIFTCARD both become DIGITAL, and the
 * three FREE_* kinds become REWARD.
 */
fun NLOrderItemType?.toOrderItemTypeEnum(): OrderItemType = when (this) {
    NLOrderItemType.EGOODS -> OrderItemType.DIGITAL
    NLOrderItemType.STEAM -> OrderItemType.STEAM_ITEM
    NLOrderItemType.PHYSICAL -> OrderItemType.PHYSICAL
    NLOrderItemType.GIFTCARD -> OrderItemType.DIGITAL
    NLOrderItemType.FREE_ITEM -> OrderItemType.REWARD
    NLOrderItemType.FREE_REWARD_CHEST -> OrderItemType.REWARD
    NLOrderItemType.FREE_RANDOM_KEY -> OrderItemType.REWARD
    null -> OrderItemType.UNKNOWN
}

fun NLOrderReadyDetailsTransactionItem.toOrderItemVM(
    order: NLOrderReadyDetails,
    seller: NLOrderReadyDetailsTransactionSeller,
    status: NLOrderReadyItem,
): OrderItemVM {
    // Positional constructor call: a missing name becomes "", a missing platformId becomes 0, and
    // purchasedKeys fills two slots. Keys come from the status record, not the transaction item,
    // and become an empty list when absent.
    return OrderItemVM(
        product?.productCatalogId,
        itemId,
        order.orderIncrementId,
        product?.name ?: "",
        itemPrice.toPrice(order.currency),
        totalPrice.toPrice(order.currency),
        product?.image?.url,
        false,
        purchasedKeys,
        product?.isPreorder == true,
        status.keys?.toKeys() ?: emptyList(),
        seller.toVM(),
        OrderActivationGuideVM.of(activationInstructionUrl),
        status.toShippingStatusVM(),
        status.toDigitalStatusVM(),
        type.toOrderItemTypeEnum(),
        product?.platformId ?: 0,
        product?.releaseDate,
        purchasedKeys,
        availableKeys,
        product?.platformName,
        product?.isProductEnableForMobile,
        product?.kindId,
        product?.additionalInfo?.title,
        product?.additionalInfo?.description,
    )
}

private fun NLOrderReadyItemShipping.getDeliveryFormatted(): String? {
    // Each value fills the next "%s" in the label in order. For example, label "Arrives %s-%s"
    // with ["Mon","Wed"] gives "Arrives Mon-Wed". Extra values are ignored, unfilled placeholders
    // stay, and an empty result becomes null.
    return value?.let { shippingValue ->
        shippingValue.value
            .fold(shippingValue.label) { acc, value -> acc.replaceFirst("%s", value) }
            .takeIf { it.isNotEmpty() }
    }
}

private fun NLOrderReadyItemStatus.getStatusFormatted(): String? {
    // Joins the lines with newlines and trims the trailing one, so ["a","b"] gives "a\nb". An
    // empty list or a blank-free empty result gives null.
    return this.value?.takeIf { it.isNotEmpty() }
        ?.fold(StringBuilder()) { acc, value -> acc.appendLine(value) }?.trimEnd()?.toString()
        ?.takeIf { it.isNotEmpty() }
}

private fun NLOrderReadyItem.toShippingStatusVM(): OrderItemPhysicalStatusVM? {
    val itemStatus = status ?: return null
    // Delivery text from the shipping block is preferred, and the status lines are the fallback.
    return itemStatus.code?.toOrderItemShippingEnum()?.let { enum ->
        OrderItemPhysicalStatusVM(
            status = enum,
            label = itemStatus.label,
            value = shipping?.getDeliveryFormatted() ?: itemStatus.getStatusFormatted()
        )
    }
}

private fun NLOrderReadyItem.toDigitalStatusVM(): OrderItemDigitalStatusVM? {
    val status = status?.code?.toOrderStatusEnum()
    val delivery = shipping?.getDeliveryFormatted()

    // This is built when either a payment status or delivery text exists, so one item can carry
    // both a physical and a digital status.
    return if (delivery != null || status != null) {
        OrderItemDigitalStatusVM(
            status = status,
            deliveryTime = delivery
        )
    } else null
}

/**
 * Only the key id is carried over into OrderItemKeyVM.
 */
private fun List<OrderKeyObject>.toKeys(): List<OrderItemKeyVM> {
    return map {
        OrderItemKeyVM(
            id = it.id
        )
    }
}

/**
 * The second SellerVM argument is always passed as null.
 */
fun NLOrderReadyDetailsTransactionSeller.toVM(): SellerVM =
    SellerVM(
        customerId,
        null,
        username
    )

/**
 * Replaces the order status and each item's keys from fresh statuses, keyed by item id through
 * getStatusesPerItem. Other item fields, including shipping and digital status, are kept from the
 * existing OrderVM.
 */
fun OrderVM.updateWithStatus(statuses: NLOrderReadyWithStatus): OrderVM {
    val statusesPerItem = getStatusesPerItem(statuses)
    return copy(
        status = statuses.orderStatusVM,
        items = items.mapNotNull {
            // An item whose id has no status entry, or any item when the map is null, is removed
            // from the list rather than kept unchanged.
            statusesPerItem?.get(it.id)?.let { status ->
                it.copy(
                    keys = status.keys?.toKeys() ?: emptyList()
                )
            }
        }
    )
}
