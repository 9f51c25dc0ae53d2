/*
 * Event object carrying the list of orders waiting to be rated.
 */
package com.g2a.commons.model.rate_transaction

data class OrdersToRateEvent(val ordersToRate: List<OrderToRateTransaction>)
