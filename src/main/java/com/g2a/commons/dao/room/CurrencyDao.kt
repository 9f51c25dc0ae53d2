/*
 * Room access to the currencies table, with a bulk insert, a suspending read of every row and a
 * full clear.
 */
package com.g2a.commons.dao.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CurrencyDao {
    /**
     * REPLACE overwrites any row with the same name, so inserting a list again refreshes the
     * display names.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(currencies: List<Currency>)

    @Query("SELECT * FROM $TABLE_CURRENCIES")
    suspend fun all(): List<Currency>

    /**
     * Not suspending, so by Room's default rule it must be called off the main thread.
     */
    @Query("DELETE FROM $TABLE_CURRENCIES")
    fun deleteAll()
}
