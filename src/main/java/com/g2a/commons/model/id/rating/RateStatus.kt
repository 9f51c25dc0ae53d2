/*
 * Maps a status name to RateStatus, defaulting to NOT_RATED for null or unknown input.
 */
package com.g2a.commons.model.id.rating

enum class RateStatus {
    NOT_RATED,
    RATE_DENIED,
    RATE_ACCEPTED;

    companion object {
        fun valueOfOrDefault(value: String?): RateStatus =
            if (value == null)
                NOT_RATED
            else try {
                // The match is case-sensitive, so "rate_denied" throws and yields NOT_RATED.
                valueOf(value)
            } catch (e: Exception) {
                NOT_RATED
            }
    }
}
