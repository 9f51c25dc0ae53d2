/*
 * Builds order view models from transaction details and one chosen item. toOrderItemVM runs first
 * and takes already-mapped keys plus an optional activation guide. Its result is then passed to
 * toOrderVM, so the order's items list holds only that one item. Backend statuses collapse into
 * fewer OrderStatusVM groups. Prices are converted using the transaction's currency, and the
 * order's seller becomes a SellerVM on the item.
 */
package com.g2a.commons.order_details

import com.g2a.commons.model.nlModels.NLOrderHistorySeller
import com.g2a.commons.model.nlModels.NLOrderHistoryStatusEnum
import com.g2a.commons.model.nlModels.NLTransactionDetails
import com.g2a.commons.model.nlModels.NLTransactionDetailsItem
import com.g2a.commons.model.order.OrderActivationGuideVM
import com.g2a.commons.model.order.OrderItemKeyVM
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.commons.model.order.OrderPricesVM
import com.g2a.commons.model.order.OrderStatusVM
import com.g2a.commons.model.order.OrderVM
import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.model.toPrice

private fun NLOrderHistorySeller.toVM(): SellerVM =
    SellerVM(
        uuid = customerId,
        null,
        username = username,
    )

/**
 * Groups backend statuses into five view statuses. For example, PAY_IN_CASH and a null receiver
 * both give WAITING_FOR_PAYMENT, and CLOSED gives CANCELED.
 */
private fun NLOrderHistoryStatusEnum?.toOrderVMStatus(): OrderStatusVM =
    when (this) {
        null,
        NLOrderHistoryStatusEnum.PENDING,
        NLOrderHistoryStatusEnum.TOKEN_REVIEW,
        NLOrderHistoryStatusEnum.PAYMENT_REVIEW,
        NLOrderHistoryStatusEnum.PAY_IN_CASH,
        NLOrderHistoryStatusEnum.PAY_IN_CASH_OLD,
            -> OrderStatusVM.WAITING_FOR_PAYMENT

        NLOrderHistoryStatusEnum.PROCESSING,
        NLOrderHistoryStatusEnum.PROCESSING_ACCEPTED,
            -> OrderStatusVM.PROCESSING

        NLOrderHistoryStatusEnum.COMPLETE -> OrderStatusVM.COMPLETED

        NLOrderHistoryStatusEnum.CANCELED,
        NLOrderHistoryStatusEnum.CLOSED,
            -> OrderStatusVM.CANCELED

        NLOrderHistoryStatusEnum.FRAUD,
        NLOrderHistoryStatusEnum.HOLDED,
            -> OrderStatusVM.ON_HOLD
    }

fun NLTransactionDetails.toOrderVM(
    item: NLTransactionDetailsItem,
    itemVM: OrderItemVM,
    isLoggedIn: Boolean,
): OrderVM =
    OrderVM(
        transactionId = transactionUuid,
        null,
        orderId = orderId,
        date = createdAt?.date,
        status = status?.toOrderVMStatus() ?: OrderStatusVM.UNKNOWN,
        prices = OrderPricesVM(
            total = item.totalPrice.toPrice(currency)
        ),
        cashback = cashback != null,
        isCashbackUsed = cashback?.isReceived == true,
        items = listOf(itemVM),
        deliveryEmailAddress = item.contactSellerData?.buyer?.email,
        null,
        null,
        false,
        loggedUser = isLoggedIn,
        currency = currency,
        paymentMethod = payment?.paymentMethod,
    )

fun NLTransactionDetailsItem.toOrderItemVM(order: NLTransactionDetails, keys: List<OrderItemKeyVM>, activationGuideVM: OrderActivationGuideVM?): OrderItemVM =
    OrderItemVM(
        productCatalogId = product.productCatalogId,
        id = itemId,
        orderId = orderIncrementId,
        name = product.name ?: "",
        price = itemPrice.toPrice(order.currency),
        totalPrice = totalPrice.toPrice(order.currency),
        image = product.image,
        false,
        purchasedKeys,
        isPreorder = product.isPreorder,
        keys = keys,
        seller = order.seller?.toVM(),
        activationGuide = activationGuideVM,
        null,
        null,
        type = product.type.toOrderItemTypeEnum(),
        platformId = product.platformId?.toIntOrNull() ?: 0,
        releaseDate = product.releaseDate,
        purchasedKeys = purchasedKeys,
        availableKeys = availableKeys,
        platformName = product.platformName,
        isProductEnableForMobile = product.isProductEnableForMobile,
        kindId = product.kindId?.toIntOrNull(),
        additionalInfoTitle = product.additionalInfo?.title,
        additionalInfoDesc = product.additionalInfo?.description,
    )
