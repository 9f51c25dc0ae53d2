/*
 * Holds one rating with optional text and update date, plus constants 1, 0 and -1 for positive,
 * neutral and negative.
 */
package com.g2a.commons.model.id.rating

import com.g2a.commons.serializers.NLDate

data class Rating(
    val id: Long,
    val comment: String?,
    val opinion: String?,
    val productName: String?,
    val updatedAt: NLDate?
) {
    companion object {
        const val RATING_POSITIVE = 1
        const val RATING_NEUTRAL = 0
        const val RATING_NEGATIVE = -1
    }
}
