/*
 * Paging state of the history feed: page, page size, total, and next and previous flags.
 */
package com.g2a.commons.model

data class PlusPointsHistoryFeedMeta(
    val page: Int?,
    val itemsPerPage: Int?,
    val totalResults: Int?,
    val hasNext: Boolean?,
    val hasPrevious: Boolean?
)
