/*
 * Pairs one page of listed orders with its pagination metadata.
 */
package com.g2a.commons.model.order

import com.g2a.commons.model.response.Meta

data class OrderHistoryResult(
	val data: List<OrderInListVM>,
	val meta: Meta.Pagination
)
