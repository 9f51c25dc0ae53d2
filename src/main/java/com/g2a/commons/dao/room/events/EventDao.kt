/*
 * Adds, reads, counts and clears rows of the events table.
 */
package com.g2a.commons.dao.room.events

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EventDao {
    /**
     * With id 0, Room generates a new id, so REPLACE only overwrites a row when an existing id is
     * passed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Event)

    @Query("DELETE FROM events")
    fun deleteAll()

    @Query("SELECT * FROM events")
    fun getAll(): List<Event>

    @Query("SELECT COUNT(*) FROM events")
    fun getEventsCount(): Int
}
