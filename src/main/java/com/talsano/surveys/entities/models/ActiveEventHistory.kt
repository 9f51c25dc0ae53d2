/*
 * Record of an event's occurrence count and its first and last times, mapped to snake_case JSON
 * keys through Moshi annotations.
 */
package com.talsano.surveys.entities.models

import com.squareup.moshi.Json
import com.talsano.surveys.targeting.ActiveEvent

internal data class ActiveEventHistory(
    @Json(name = "event_name") val eventName: String,
    @Json(name = "occurrence_count") val occurrenceCount: Long,
    @Json(name = "first_occurrence_ms") val firstOccurrenceMs: Long,
    @Json(name = "last_occurrence_ms") val lastOccurrenceMs: Long
) {
    companion object {

        /**
         * Copies the name and count straight over and reduces both occurrence times to their
         * epochMillis values, so the stored form holds plain Long timestamps.
         */
        fun fromActiveEvent(activeEvent: ActiveEvent): ActiveEventHistory {
            return ActiveEventHistory(
                eventName = activeEvent.eventName,
                occurrenceCount = activeEvent.occurrenceCount,
                firstOccurrenceMs = activeEvent.firstOccurrence.epochMillis,
                lastOccurrenceMs = activeEvent.lastOccurrence.epochMillis,
            )
        }
    }
}
