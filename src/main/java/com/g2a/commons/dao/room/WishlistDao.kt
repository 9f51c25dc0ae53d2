/*
 * Room access to the wishlist table, with an insert keyed by catalog id and a read of every row.
 */
package com.g2a.commons.dao.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WishlistDao {

    /**
     * REPLACE overwrites an existing row with the same catalog id, including its synced flag.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(wishlistProduct: WishlistProduct)

    @Query("SELECT * FROM $TABLE_WISHLIST")
    fun getAllProducts(): List<WishlistProduct>

}
