/*
 * Keeps recent search products keyed by catalog_id and reads them newest first by added_date.
 */
package com.g2a.commons.dao.room.searchProduct

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SearchProductDao {
    /**
     * Inserting an existing catalog_id replaces that row, so searching a product again updates its
     * added_date instead of duplicating it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: SearchProduct)

    /**
     * Room deletes by primary key, so only catalogId must match.
     */
    @Delete
    fun delete(item: SearchProduct)

    @Query("SELECT * FROM last_search ORDER BY added_date DESC LIMIT 5")
    fun getLastFiveDescending(): MutableList<SearchProduct>

    @Query("SELECT * FROM last_search ORDER BY added_date DESC LIMIT 1")
    fun getLastlyAddedProduct(): SearchProduct

    @Query("SELECT COUNT(*) FROM last_search")
    fun getRowCount(): Int

    @Query("SELECT catalog_id FROM last_search ORDER BY added_date DESC LIMIT 10")
    fun getLastTenCatalogIds(): MutableList<Long>

}
