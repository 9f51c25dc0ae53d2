/*
 * Checks which cells OrderHelper builds for an order's detail screen by comparing only the runtime
 * classes of the returned cells. The order has one digital item with two purchased keys and no key
 * data, so each status should produce two cells of a single kind. It also checks that the
 * Plus-active head cell keeps and compares by the order it was given, and that the carousel
 * adapter counts the items set on it.
 */
package com.g2a.feature.order_details

import com.g2a.commons.model.order.OrderItemType
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.commons.model.order.OrderPricesVM
import com.g2a.commons.model.order.OrderStatusVM
import com.g2a.commons.model.order.OrderVM
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailCancelledItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailRefundItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsWaitingForPaymentItemCell
import com.g2a.feature.order_details.orderDetails.carousel.CarouselActions
import com.g2a.feature.order_details.orderDetails.carousel.CarouselAdapter
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderMetaPlusActiveHolder
import com.g2a.feature.order_details.orderDetails.utils.OrderHelper
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Order details: the order's status picks the cells before any key is looked at, one cell per purchased key.
 */
class OrderHelperTest {

    /**
     * One digital item with purchasedKeys and availableKeys at 2 and an empty keys list, so the
     * per-key cells come in pairs. Only the status and the preorder flag vary.
     */
    private fun order(status: OrderStatusVM, preorder: Boolean = false) = OrderVM(
        transactionId = "t1", orderIncrementId = null, orderId = "o1", date = null, status = status,
        prices = OrderPricesVM(), cashback = false, isCashbackUsed = false,
        items = listOf(
            OrderItemVM(
                productCatalogId = 1L, id = "i1", orderId = "o1", name = "Game", isPreorder = preorder,
                keys = emptyList(), type = OrderItemType.DIGITAL, platformId = 1, purchasedKeys = 2,
                availableKeys = 2, platformName = "Steam", isProductEnableForMobile = true
            )
        ),
        deliveryEmailAddress = null, deliveryShippingAddress = null, youSavedWithPlus = false, loggedUser = true,
        currency = "EUR", paymentMethod = null
    )

    /**
     * Maps each cell to its class, so the assertions ignore cell content.
     */
    private fun cellTypes(status: OrderStatusVM, preorder: Boolean = false) =
        OrderHelper.createOrderDetailsInHistoryCells(order(status, preorder)).map { it::class.java }

    @Test
    fun statusDecidesTheCellsOnePerPurchasedKey() {
        // CANCELED, PROCESSING and REFUNDED each map to their own cell class, two of each for the
        // two purchased keys.
        assertEquals(List(2) { OrderDetailCancelledItemCell::class.java }, cellTypes(OrderStatusVM.CANCELED))
        assertEquals(List(2) { OrderDetailsWaitingForPaymentItemCell::class.java }, cellTypes(OrderStatusVM.PROCESSING))
        assertEquals(List(2) { OrderDetailRefundItemCell::class.java }, cellTypes(OrderStatusVM.REFUNDED))
        // A complete order without keys yet (or a preorder) shows the info cell per key.
        assertEquals(List(2) { OrderDetailsInfoItemCell::class.java }, cellTypes(OrderStatusVM.COMPLETED, preorder = true))
    }

    @Test
    fun thePlusActiveCellAndTheCarouselKeepWhatTheyAreGiven() {
        val order = order(OrderStatusVM.COMPLETED)
        val cell = OrderMetaPlusActiveHolder.OrderItemDigitalHeadCell(order)
        assertEquals(order, cell.order)
        // A second cell built from the same order is equal to the first, so the cell compares by
        // value.
        assertEquals(OrderMetaPlusActiveHolder.OrderItemDigitalHeadCell(order), cell)
        // The carousel listener does nothing; only itemCount is checked.
        val carousel = CarouselAdapter(object : CarouselActions {
            override fun onBestsellerProductClicked(productDetails: ProductDetails, position: Int) {}
        })
        carousel.setItems(listOf(ProductDetails(catalogId = 1L), ProductDetails(catalogId = 2L)))
        assertEquals(2, carousel.itemCount)
    }
}
