/*
 * Immutable launch counters that decide when to ask for feedback; each method returns an updated
 * copy.
 */
package com.g2a.commons.model

data class FeedbackProperties(val launchCounter: Int = 0,
                              val launchCounterToFeedback: Int = 0,
                              val isFeedbackSend: Boolean = false,
                              val isReadyForFeedback: Boolean = false,
                              val isSkipped: Boolean = false
) {

    companion object {
        private const val ONE = 1
        private const val READY_FOR_FEEDBACK_LAUNCH_COUNT = 10
    }

    /**
     * Readiness is judged on the count from before this call: starting at 10, the copy holds 11
     * and is ready, while starting at 9 it holds 10 and is not.
     */
    fun updateCounter() = copy(
            launchCounter = launchCounter + ONE,
            launchCounterToFeedback = launchCounterToFeedback + ONE
    ).copy(
            isReadyForFeedback = launchCounterToFeedback >= READY_FOR_FEEDBACK_LAUNCH_COUNT
    )

    fun resetCounter() = copy(launchCounterToFeedback = 0)
    fun feedbackHasBeenSend() = copy(isFeedbackSend = true)
}
