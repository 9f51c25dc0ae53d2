/*
 * Pairs like and dislike ratings with their string slugs.
 */
package com.g2a.commons.searchlight

import androidx.annotation.Keep

@Keep
enum class RateState(val slug: String) {
    RATE_LIKE("like"),
    RATE_DISLIKE("dislike")
}
