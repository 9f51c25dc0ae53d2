/*
 * Abstract record of a tracked event's name, occurrence count, first and last times, and
 * attributes.
 */
package com.talsano.surveys.targeting

abstract class ActiveEvent {
    abstract val eventName: String
    abstract val occurrenceCount: Long
    abstract val firstOccurrence: EventTimestamp
    abstract val lastOccurrence: EventTimestamp
    abstract val attributes: Map<String, Any?>
}
