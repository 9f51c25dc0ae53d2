package com.g2a.commons.model.product_details

/**
 * A language a product supports, by its display name; equal names are the same language.
 */
data class Language(
    val name: String
)
