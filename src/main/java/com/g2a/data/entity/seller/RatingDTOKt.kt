/*
 * Maps a RatingDTO onto the Rating model, passing all five fields in order.
 */
@file:JvmName("RatingDTOKt")

package com.g2a.data.entity.seller

import com.g2a.commons.model.id.rating.Rating

fun RatingDTO.toRating(): Rating = Rating(id, comment, opinion, productName, updatedAt)
