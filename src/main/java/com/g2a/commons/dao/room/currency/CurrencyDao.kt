/*
 * Reads, replaces and clears the cached currency rows.
 */
package com.g2a.commons.dao.room.currency

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CurrencyDao {

    @Query("SELECT * FROM currency")
    fun all(): List<Currency>

    /**
     * A row with an existing name overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<Currency>)

    /**
     * Removes every row. It is often called before insertAll to replace the whole set.
     */
    @Query("DELETE FROM currency")
    fun deleteAll()
}
