/*
 * Immutable home element for a category: id, optional url, name and optional image.
 */
package com.g2a.marketplace.models.home.elements

data class HomeCategory(
    val id: Long,
    val url: String?,
    val name: String,
    val image: String?
) : Element
