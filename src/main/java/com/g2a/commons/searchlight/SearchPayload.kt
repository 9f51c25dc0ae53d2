/*
 * Search details; only the phrase fields can change later, and searchPhrase must always be passed.
 */
package com.g2a.commons.searchlight

import androidx.annotation.Keep

@Keep
data class SearchPayload(
    var searchPhrase: String?,
    var lastSearchPhrase: String? = null,
    val searchResultsNumber: Int? = null,
    val searchResultsPosition: Int? = null,
    val searchResultType: String? = null
)
