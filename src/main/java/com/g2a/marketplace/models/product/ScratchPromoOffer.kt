/*
 * Describes a scratch promotion offer: two image URLs, a deep link, an ID and a campaign name,
 * each nullable.
 */
package com.g2a.marketplace.models.product

import com.google.gson.annotations.SerializedName

data class ScratchPromoOffer(
    @SerializedName("offerImageUrl")
    val offerImageUrl: String?,
    @SerializedName("scratchImageUrl")
    val scratchImageUrl: String?,
    @SerializedName("deepLink")
    val deepLink: String?,
    @SerializedName("scratchId")
    val scratchId: String?,
    @SerializedName("campaignName")
    val campaignName: String?,
)
