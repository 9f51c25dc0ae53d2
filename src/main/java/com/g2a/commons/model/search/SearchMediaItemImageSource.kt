/*
 * Describes one image source by name, URL and width; every field may be null.
 */
package com.g2a.commons.model.search

data class SearchMediaItemImageSource(
    val name: String?,
    val url: String?,
    val width: Int?
)
