/*
 * Contract for event delay triggers, an elapsed-delay callback, pruning, and per-survey delayed
 * events.
 */
package com.talsano.surveys.targeting

import com.talsano.surveys.targeting.provider.DelayedEventProvider

internal interface EventDelayTargeting : DelayedEventProvider {
    fun setupDelayTriggers(triggers: List<EventDelayTrigger>)

    fun setOnDelayElapsed(onDelayElapsed: () -> Unit)

    fun removeOutdatedEvents()

    fun clear()
}
