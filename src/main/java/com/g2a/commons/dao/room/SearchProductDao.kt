/*
 * Room access to the search history table, with insert, delete, a row count and reads ordered by
 * added date.
 */
package com.g2a.commons.dao.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SearchProductDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(searchProduct: SearchProduct)

    @Query("SELECT * FROM $TABLE_SEARCH_PRODUCTS")
    fun getAll(): List<SearchProduct>

    @Delete
    fun delete(searchProduct: SearchProduct)

    /**
     * Sorts newest first, so it returns at most the five most recent rows, or fewer if the table
     * holds fewer.
     */
    @Query("SELECT * FROM $TABLE_SEARCH_PRODUCTS ORDER BY $NAME_ADDED_DATE DESC LIMIT 5")
    fun getLastFiveDescending(): List<SearchProduct>

    /**
     * Ascending order with LIMIT 1 returns the row with the earliest added date.
     */
    @Query("SELECT * FROM $TABLE_SEARCH_PRODUCTS ORDER BY $NAME_ADDED_DATE LIMIT 1")
    fun getLastlyAddedProduct(): SearchProduct

    /**
     * Returns 0 when the table is empty.
     */
    @Query("SELECT COUNT(*) FROM $TABLE_SEARCH_PRODUCTS")
    fun getRowCount(): Int
}
