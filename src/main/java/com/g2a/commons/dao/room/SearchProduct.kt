/*
 * Room entity for a search history product, keyed by catalog id, with an added date that the DAO
 * uses to order rows.
 */
package com.g2a.commons.dao.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = TABLE_SEARCH_PRODUCTS)
data class SearchProduct(
    @PrimaryKey val catalogId: Long,
    @ColumnInfo(name = NAME_NAME) val name: String?,
    @ColumnInfo(name = NAME_PREORDER) val preorder: Boolean,
    @ColumnInfo(name = NAME_BASE_PRICE) val basePrice: Double,
    @ColumnInfo(name = NAME_RELEASE_DATE) val releaseDate: String?,
    @ColumnInfo(name = NAME_SLUG) val slug: String?,
    @ColumnInfo(name = NAME_SMALL_IMAGE) val smallImage: String?,
    @ColumnInfo(name = NAME_TYPE) val type: String?,
    @ColumnInfo(name = NAME_URL) val url: String?,
    @ColumnInfo(name = NAME_ADDED_DATE) val addedDate: Date
)
