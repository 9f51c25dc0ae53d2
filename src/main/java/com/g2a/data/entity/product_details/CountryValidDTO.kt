/*
 * Wraps a single non-nullable isValid flag for country validity.
 */
package com.g2a.data.entity.product_details

data class CountryValidDTO(
    val isValid: Boolean,
)
