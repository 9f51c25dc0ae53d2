/*
 * Pairs each rate-choice state with its string slug.
 */
package com.g2a.commons.searchlight

import androidx.annotation.Keep

@Keep
enum class RateChoiceState(val slug: String) {
    RATE_CHOICE_FORM("form"),
    RATE_CHOICE_SUPPORT("support")
}
