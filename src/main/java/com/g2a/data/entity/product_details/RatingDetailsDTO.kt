/*
 * Holds one nullable url for a single rating entry.
 */
package com.g2a.data.entity.product_details

data class RatingDetailsDTO(
    val url: String?
)
