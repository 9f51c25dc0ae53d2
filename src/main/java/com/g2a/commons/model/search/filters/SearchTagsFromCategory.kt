/*
 * Holds only a nullable tag id that comes from a category.
 */
package com.g2a.commons.model.search.filters

data class SearchTagsFromCategory(
    val id: Long?
)
