/*
 * One row of the key list: display label, copyable value and type.
 */
package com.g2a.feature.order_details.orderDetails.jsonKey

data class JsonItemData(
    val label: String?,
    val value: String?,
    val type: JsonItemType
)
