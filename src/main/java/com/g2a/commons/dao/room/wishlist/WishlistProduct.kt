/*
 * Room entity for one wishlist row. Because catalog_id is the primary key, each catalog ID has at
 * most one row, which holds its price, currency, added date and synced flag.
 */
package com.g2a.commons.dao.room.wishlist

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "wishlist")
data class WishlistProduct(
    @PrimaryKey
    @ColumnInfo(name = "catalog_id")
    val catalogId: Long,

    @ColumnInfo(name = "price")
    val price: Double,

    @ColumnInfo(name = "currency")
    val currency: String,

    @ColumnInfo(name = "added_date")
    val addedDate: Date,

    @ColumnInfo(name = "synced")
    val synced: Boolean
)
