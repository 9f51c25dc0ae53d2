/*
 * Immutable filter category holding an id, an optional url and a name.
 */
package com.g2a.marketplace.models.home.elements

data class HomeFilterCategory(
    override val id: Long,
    override val url: String?,
    override val name: String
) : HomeBaseFilterCategory()
