/*
 * Pagination details of a search response, where every field may be null.
 */
package com.g2a.commons.model.search

data class SearchMeta(
    val page: Int?,
    val itemsPerPage: Int?,
    val totalResults: Int?,
    val hasPrevious: Boolean?,
    val hasNext: Boolean?,
    val fuzzy: Boolean?
)
