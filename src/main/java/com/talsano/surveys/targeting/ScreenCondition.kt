/*
 * Holds a screen name, its pending timer task and the time the user first entered that screen. An
 * entry time of zero means none is recorded, so calculateRemainingTime returns the full delay.
 */
package com.talsano.surveys.targeting

import java.util.TimerTask

internal class ScreenCondition(
    val screenName: String,
    timerTask: TimerTask?,
) {
    var timerTask: TimerTask? = timerTask
        set(value) {
            field = value
        }

    private var entryTs: Long = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScreenCondition

        if (screenName != other.screenName) return false
        if (timerTask != other.timerTask) return false

        return true
    }

    override fun hashCode(): Int {
        var result = screenName.hashCode()
        result = 31 * result + (timerTask?.hashCode() ?: 0)
        return result
    }

    fun calculateRemainingTime(
        baseDelayInMs: Long,
        currentTs: Long,
    ): Long {
        return if (entryTs != 0L) {
            // Example: a 5000 ms delay, entry at 1000 and now 3500 leave 2500 ms, and the result
            // goes negative once the delay has passed.
            baseDelayInMs - (currentTs - entryTs)
        } else {
            baseDelayInMs
        }
    }

    fun resetFirstEntryTimestamp() {
        entryTs = 0
    }

    fun updateEntryTimeIfShould(currentTs: Long) {
        // Only the first entry counts, so re-entering before a reset does not restart the wait.
        if (entryTs == 0L) {
            entryTs = currentTs
        }
    }

    fun cancelTask() {
        timerTask?.cancel()
    }
}
