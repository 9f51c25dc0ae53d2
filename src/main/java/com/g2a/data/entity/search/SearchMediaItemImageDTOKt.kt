/*
 * Converts image DTOs to commons models, copying the default source and each source's name, url
 * and width unchanged. The sources list is mapped item by item, so an empty list stays empty.
 */
package com.g2a.data.entity.search

import com.g2a.commons.model.search.SearchMediaItemImage
import com.g2a.commons.model.search.SearchMediaItemImageSource

fun SearchMediaItemImageDTO.toSearchMediaItemImage() = SearchMediaItemImage(
    this.sources.map { it.toSearchMediaItemImageSource() },
    this.defaultSource
)

fun SearchMediaItemImageSourceDTO.toSearchMediaItemImageSource() = SearchMediaItemImageSource(
    this.name,
    this.url,
    this.width
)
