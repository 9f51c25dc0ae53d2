package com.g2a.data.entity.offers

import com.google.gson.annotations.SerializedName

/**
 * DTO
 **/
data class ProductOfferSellerDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("encodedUuid")
    val encodedUuid: String,
    @SerializedName("username")
    val username: String?,
    @SerializedName("rating")
    val rating: Float,
    @SerializedName("votes")
    val votes: Int,
    @SerializedName("customerLogo")
    val customerLogo: String?,
    @SerializedName("excellentSeller")
    val excellentSeller: Boolean?
)
