package com.g2a.commons.dao.room.searchProduct

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * catalogId is the key, so each product has one row. addedDate ranks rows by recency.
 */
@Entity(tableName = "searched_products")
data class SearchProduct (
    @PrimaryKey
    val catalogId: Long,
    val name: String?,
    val preorder : Boolean,
    val basePrice: Double,
    val releaseDate: String?,
    val slug: String?,
    val smallImage: String?,
    val type: String?,
    val url: String?,
    val addedDate: Date
)
