/*
 * Maps the plus-points history DTOs into the shared model types field by field, with no renaming
 * or defaults. The feed mapper hands off to the meta and item mappers, so one call on the feed
 * converts the whole page.
 */
@file:JvmName("PlusPointsHistoryFeedDTOKt")

package com.g2a.data.entity

import com.g2a.commons.model.PlusPointsHistoryFeed
import com.g2a.commons.model.PlusPointsHistoryFeedDataItem
import com.g2a.commons.model.PlusPointsHistoryFeedMeta

fun PlusPointsHistoryFeedDTO.toPlusPointsHistoryFeed(): PlusPointsHistoryFeed {
    // A null meta or null data list stays null, and an empty list maps to an empty list.
    return PlusPointsHistoryFeed(
        meta = this.meta?.toPlusPointsHistoryFeedMeta(),
        data = this.data?.map { it.toPlusPointsHistoryFeedDataItem() },
    )
}

fun PlusPointsHistoryFeedDataItemDTO.toPlusPointsHistoryFeedDataItem(): PlusPointsHistoryFeedDataItem {
    return PlusPointsHistoryFeedDataItem(
        id = this.id,
        type = this.type,
        value = this.value,
        createdAt = this.createdAt,
        expiresAt = this.expiresAt
    )
}

fun PlusPointsHistoryFeedMetaDTO.toPlusPointsHistoryFeedMeta(): PlusPointsHistoryFeedMeta {
    return PlusPointsHistoryFeedMeta(
        page = this.page,
        itemsPerPage = this.itemsPerPage,
        totalResults = this.totalResults,
        hasNext = this.hasNext,
        hasPrevious = this.hasPrevious
    )
}
