/*
 * Groups rating entries by rating system, and each list may be null.
 */
package com.g2a.data.entity.product_details

data class RatingsDTO(
    val esrb: List<RatingDetailsDTO>?,
    val usk: List<RatingDetailsDTO>?,
    val pegi: List<RatingDetailsDTO>?,
)
