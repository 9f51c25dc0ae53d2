/*
 * Room entity for the last_search table, one row per catalogId, storing a product's summary and
 * when it was added.
 */
package com.g2a.commons.dao.room.searchProduct

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * SearchProductDao sorts rows by added_date, newest first, to pick recent searches.
 */
@Entity(tableName = "last_search")
data class SearchProduct (
    @PrimaryKey
    @ColumnInfo(name = "catalog_id") val catalogId: Long,
    val name: String?,
    val preorder : Boolean,
    @ColumnInfo(name = "base_price") val basePrice: Double,
    @ColumnInfo(name = "release_date") val releaseDate: String?,
    val slug: String?,
    @ColumnInfo(name = "small_image") val smallImage: String?,
    val type: String?,
    val url: String?,
    @ColumnInfo(name = "added_date") val addedDate: Date
)
