/*
 * Paging and result-count details for a search, all of them nullable.
 */
package com.g2a.common.models.response

data class SearchMeta(
    val page: Int?,
    val itemsPerPage: Int?,
    val totalResults: Int?,
    val hasPrevious: Boolean?,
    val hasNext: Boolean?,
    val fuzzy: Boolean?
)
