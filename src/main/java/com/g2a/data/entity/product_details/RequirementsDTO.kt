/*
 * Pairs the minimal and recommended requirement details, either of which may be null.
 */
package com.g2a.data.entity.product_details

data class RequirementsDTO(
    val minimal: RequirementsDetailsDTO?,
    val recommended: RequirementsDetailsDTO?
)
