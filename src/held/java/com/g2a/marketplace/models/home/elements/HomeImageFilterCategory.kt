/*
 * Immutable filter category with an id, optional url, name and optional image.
 */
package com.g2a.marketplace.models.home.elements

data class HomeImageFilterCategory(
    override val id: Long,
    override val url: String?,
    override val name: String,
    val image: String?
) : HomeBaseFilterCategory()
