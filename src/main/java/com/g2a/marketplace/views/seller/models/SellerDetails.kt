/*
 * Holds a seller profile parsed from JSON by Gson, with the nested ratings read from the "rating"
 * key. Every property is nullable, so callers must handle keys that are missing from the payload.
 */
package com.g2a.marketplace.views.seller.models

import com.google.gson.annotations.SerializedName

data class SellerDetails(
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("initials")
    val initials: String?,
    @field:SerializedName("type")
    val type: String?,
    @field:SerializedName("avatarUrl")
    val avatarUrl: String?,
    @field:SerializedName("aboutUrl")
    val aboutUrl: String?,
    @field:SerializedName("termsUrl")
    val termsUrl: String?,
    @field:SerializedName("ordersCount")
    val ordersCount: Int?,
    @field:SerializedName("rating")
    val rating: SellerRatings?
) {
    /**
     * Three vote counts plus a whole-number feedback ratio; an absent key leaves its property
     * null, not zero.
     */
    data class SellerRatings(
        @field:SerializedName("up")
        val up: Int?,
        @field:SerializedName("neutral")
        val neutral: Int?,
        @field:SerializedName("down")
        val down: Int?,
        @field:SerializedName("positiveFeedbackRatio")
        val positiveFeedbackRatio: Int?,
    )
}
