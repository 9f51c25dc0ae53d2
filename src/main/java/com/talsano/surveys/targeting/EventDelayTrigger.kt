/*
 * Links an event name and survey to a delay in milliseconds.
 */
package com.talsano.surveys.targeting

internal data class EventDelayTrigger(
    val eventName: String,
    val surveyId: String,
    val delayMs: Long,
)
