/*
 * Stores event delay triggers and an elapsed callback, answers per-survey lookups from its
 * delayed-event list, and prunes entries whose target time has passed on the wall clock.
 */
package com.talsano.surveys.targeting

import com.talsano.surveys.helpers.Logger
import com.talsano.surveys.utils.TimestampProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class EventDelayTargetingImpl(
    private val timestampProvider: TimestampProvider,
    private val logger: Logger,
    mainDispatcher: CoroutineDispatcher,
) : EventDelayTargeting {

    private var delayedEvents: List<DelayedEvent> = emptyList()
    private var delayTriggers: List<EventDelayTrigger> = emptyList()
    private val coroutineScope = CoroutineScope(mainDispatcher)

    private var delayJob: Job? = null

    private var onDelayElapsed: () -> Unit = {}

    /**
     * Replacing the triggers cancels any pending delay job but leaves the delayed-event list
     * untouched.
     */
    override fun setupDelayTriggers(triggers: List<EventDelayTrigger>) {
        this.delayTriggers = triggers
        delayJob?.cancel()
    }

    override fun setOnDelayElapsed(onDelayElapsed: () -> Unit) {
        this.onDelayElapsed = onDelayElapsed
    }

    /**
     * Yields the wrapped ActiveEvent of each entry with a matching surveyId, in list order; empty
     * when none match.
     */
    override fun provideDelayedEventsForSurvey(surveyId: String): List<ActiveEvent> {
        val activeEvents = delayedEvents.filter { it.surveyId == surveyId }
        return activeEvents.map { it.activeEvent }
    }

    /**
     * An entry whose delayTarget equals the current time counts as elapsed and is dropped.
     */
    override fun removeOutdatedEvents() {
        val currentMs = System.currentTimeMillis()
        delayedEvents = delayedEvents.filter {
            !it.isElapsed(currentMs)
        }
    }

    /**
     * Cancels the pending job and drops the triggers, but any delayed events stay.
     */
    override fun clear() {
        delayJob?.cancel()
        delayTriggers = emptyList()
    }
}
