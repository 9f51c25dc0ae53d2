/*
 * Wraps one description string, which may be null when absent.
 */
package com.g2a.data.entity.product_details

data class TranslatableDTO(
    val description: String?
)
