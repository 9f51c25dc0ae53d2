package com.talsano.surveys.targeting

/**
 * An entry counts as elapsed once the current time reaches delayTarget.
 */
internal abstract class DelayedEvent {
    abstract val surveyId: String

    // Time in ms at which the delay is over
    abstract val delayTarget: Long

    abstract val activeEvent: ActiveEvent
}
