/*
 * Gson maps a rating from JSON; the key seller_comment fills opinion, and created_at fills
 * updatedAt.
 */
package com.g2a.login.models.id.rating

import com.g2a.commons.serializers.NLDate
import com.google.gson.annotations.SerializedName

data class Rating(

    @field:SerializedName("id")
    val id: Long,

    @field:SerializedName("comment")
    val comment: String?,

    @field:SerializedName("seller_comment")
    val opinion: String?,

    @field:SerializedName("product_name")
    val productName: String?,

    @field:SerializedName("created_at")
    val updatedAt: NLDate?,

    ) {
    /**
     * These are rating values: -1 for negative, 0 for neutral, 1 for positive.
     */
    companion object {
        const val RATING_NEGATIVE = -1
        const val RATING_NEUTRAL = 0
        const val RATING_POSITIVE = 1
    }
}
