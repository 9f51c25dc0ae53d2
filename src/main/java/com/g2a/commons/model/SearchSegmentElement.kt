/*
 * Holds one search segment entry: nullable id, name, image URL and deep link.
 */
package com.g2a.commons.model

data class SearchSegmentElement(
    val id: Long?,
    val name: String?,
    val imageUrl: String?,
    val deepLink: String?
)
