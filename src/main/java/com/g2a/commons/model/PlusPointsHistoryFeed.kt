/*
 * Pairs paging metadata with a list of points history entries, both nullable.
 */
package com.g2a.commons.model

data class PlusPointsHistoryFeed(
    val meta: PlusPointsHistoryFeedMeta?,
    val data: List<PlusPointsHistoryFeedDataItem>?
)
