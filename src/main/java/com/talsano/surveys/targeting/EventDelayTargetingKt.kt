/*
 * Builds delay triggers from a display filter and checks whether a delayed event's target time has
 * passed.
 */
@file:JvmName("EventDelayTargetingKt")

package com.talsano.surveys.targeting

import com.talsano.surveys.entities.survey.EventTrigger
import com.talsano.surveys.targeting.displayfilter.EventDisplayFilter

/**
 * Triggers with no delay setting are filtered out first, so the non-null assertion cannot fail.
 */
internal fun EventDisplayFilter.createEventDelayTriggers(): List<EventDelayTrigger> =
    eventTriggers.filter { it.settings.delay != null }.map { trigger ->
        EventDelayTrigger(
            eventName = trigger.name,
            surveyId = surveyId,
            delayMs = trigger.settings.delay!!,
        )
    }

internal fun DelayedEvent.isElapsed(currentTimeMs: Long): Boolean = currentTimeMs >= delayTarget
