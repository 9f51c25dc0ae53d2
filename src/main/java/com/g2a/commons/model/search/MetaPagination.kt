/*
 * Holds search paging data; each field is nullable, so callers supply defaults.
 */
package com.g2a.commons.model.search

data class MetaPagination(
    val page: Int?,
    val itemsPerPage: Int?,
    val totalResults: Int?,
    val hasPrevious: Boolean?,
    val hasNext: Boolean?,
    val fuzzy: Boolean?
)
