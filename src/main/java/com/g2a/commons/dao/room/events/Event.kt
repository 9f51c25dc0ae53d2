/*
 * Room entity for the events table: each row holds an optional SearchlightEventPayload and the
 * date it was added, under a generated id.
 */
package com.g2a.commons.dao.room.events

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.g2a.commons.searchlight.SearchlightEventPayload
import java.util.Date

@Entity(tableName = "events")
data class Event(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    @ColumnInfo(name = "added_date")
    val addedDate: Date,

    @ColumnInfo(name = "payload")
    val payload: SearchlightEventPayload?
)
