/*
 * Gson-mapped seller of an offer, identified by id and encodedUuid. Rating and vote count are
 * required, while username, logo and the excellentSeller flag are optional.
 */
package com.g2a.marketplace.models.product

import com.google.gson.annotations.SerializedName

data class ProductOfferSeller(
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
