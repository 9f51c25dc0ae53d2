/*
 * Holds one listed order with an optional date and its items.
 */
package com.g2a.commons.model.order

import java.util.Date

data class OrderInListVM(
	val orderId: String,
	val transactionId: String,
	val date: Date?,
	val isProcessing: Boolean,
	val items: List<OrderItemInListVM>
)
