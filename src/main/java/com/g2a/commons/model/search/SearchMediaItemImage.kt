package com.g2a.commons.model.search

/**
 * @property sources - [SearchMediaItemImageSource]
 * @property defaultSource - defines name of the source here [SearchMediaItemImageSource.name]
 */
data class SearchMediaItemImage(
    val sources: List<SearchMediaItemImageSource>,
    val defaultSource: String?
)
