/*
 * Room entity for a wishlist product keyed by catalog id, holding a reference price and currency,
 * the date it was added and a synced flag.
 */
package com.g2a.commons.dao.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = TABLE_WISHLIST)
data class WishlistProduct(
        @PrimaryKey val catalogId: Long,
        @ColumnInfo(name = NAME_REFERENCE_PRICE) val price: Double,
        @ColumnInfo(name = NAME_REFERENCE_CURRENCY) val currency: String,
        @ColumnInfo(name = NAME_ADDED_DATE) val addedDate: Date,
        @ColumnInfo(name = NAME_SYNCED) val synced: Boolean
)
