/*
 * Tells Room how to store two value types it cannot persist on its own. A SearchlightEventPayload
 * is kept as JSON text, and a Date is kept as a millisecond count.
 */
package com.g2a.commons.dao.room.converter

import androidx.room.TypeConverter
import com.g2a.commons.searchlight.SearchlightEventPayload
import com.google.gson.Gson
import java.util.Date

class Converters {

    /**
     * Gson turns a null payload into the text "null", so a null payload is stored as that text and
     * not as SQL NULL.
     */
    @TypeConverter
    fun fromSearchlightEventPayload(value: SearchlightEventPayload?): String? {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toSearchlightEventPayload(value: String?): SearchlightEventPayload? {
        // A null column value, or the text "null", comes back as a null payload.
        return Gson().fromJson(value, SearchlightEventPayload::class.java)
    }

    /**
     * The Long is read as milliseconds since the epoch.
     */
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    /**
     * A null date passes through as a null column value.
     */
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
