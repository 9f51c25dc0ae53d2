/*
 * Room access to the wishlist table: a single-row upsert and a read of every row, oldest first.
 */
package com.g2a.commons.dao.room.wishlist

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WishlistDao {
    /**
     * A row with the same catalog_id is overwritten, including its added_date, so the read order
     * changes.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: WishlistProduct)

    @Query("SELECT * FROM wishlist ORDER by added_date ASC")
    fun getAllProducts(): List<WishlistProduct>
}
