package com.g2a.new_layout.models.rating

import com.g2a.commons.serializers.NLDate

import com.google.gson.annotations.SerializedName

/**
 * Model for a rating: the rated product, the comment, the seller's comment,
 * the order and auction IDs and the rate itself.
 */

data class NLRating(
    @SerializedName("auction_id") val auctionId: Int?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("created_at") val createdAt: NLDate?,
    @SerializedName("discussion_id") val discussionId: Long?,
    @SerializedName("id") val id: Long?,
    @SerializedName("order_id") val orderId: Long?,
    @SerializedName("product_id") val productId: Long?,
    @SerializedName("product_name") val productName: String?,
    @SerializedName("product_url") val productUrl: String?,
    @SerializedName("rate") val rate: Int?,
    @SerializedName("seller_comment") val sellerComment: String?
) {
    /**
     * Constants for the three rate values; rate is nullable, so a missing rate matches none of
     * them.
     */
    companion object {
        const val RATING_NEGATIVE = -1
        const val RATING_NEUTRAL = 0
        const val RATING_POSITIVE = 1
    }
}
