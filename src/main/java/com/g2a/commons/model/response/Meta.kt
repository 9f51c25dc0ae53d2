/*
 * Describes pagination with the current page and an optional next page.
 */
package com.g2a.commons.model.response

import androidx.annotation.Keep

@Keep
data class Meta(val pagination: Pagination) {
    data class Pagination(
        val next: Int?,
        val current: Int
    )
}
