/*
 * Defines three order-history states: complete, processing and cancelled.
 */
package com.g2a.commons.model.order

enum class OrderHistoryStatusEnum {
	COMPLETE, PROCESSING, CANCELLED
}
