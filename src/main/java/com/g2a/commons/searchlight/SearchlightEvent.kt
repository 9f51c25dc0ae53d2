/*
 * Wraps a required, non-null list of event payloads in one value.
 */
package com.g2a.commons.searchlight

import androidx.annotation.Keep

@Keep
data class SearchlightEvent(
    val events: List<SearchlightEventPayload>
)
