/*
 * Immutable refresh bookkeeping where each method returns a changed copy, so callers must keep the
 * returned value.
 */
package com.g2a.commons.model

data class WidgetProperties(
    val lastUpdateTimestamp: Long? = null,
    val updateCounter: Int = 0
) {
    fun update(): WidgetProperties {
        val timestamp = System.currentTimeMillis()
        // A counter of exactly 1 is kept across the update, and any other value resets to 0.
        return copy(
            lastUpdateTimestamp = timestamp,
            updateCounter = if (updateCounter == ONE) updateCounter else 0
        )
    }

    fun updateCounter() = copy(updateCounter = updateCounter.inc())

    fun isUpdateRequire(): Boolean {
        return when {
            // 15 minutes since the last update
            lastUpdateTimestamp != null &&
            (System.currentTimeMillis() - lastUpdateTimestamp) > 900_000L -> true
            // When the timestamp is null or under 15 minutes old, an update is due only while the
            // counter is 0 or 1.
            updateCounter < LIMIT -> true
            else -> false
        }
    }

    companion object {
        private const val ONE = 1
        private const val LIMIT = 2
    }
}
