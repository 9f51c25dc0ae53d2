/*
 * One history entry: its value, type, and creation and expiry dates, all nullable.
 */
package com.g2a.commons.model

import java.util.Date

data class PlusPointsHistoryFeedDataItem(
    val id: String?,
    val type: String?,
    val value: Int?,
    val createdAt: Date?,
    val expiresAt: Date?
)
