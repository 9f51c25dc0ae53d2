/*
 * Maps a Gson-parsed bundle into the Bundle model, turning its string amounts into numbers and
 * each nested auction into a BundleProductOfferAuction.
 */
package com.g2a.data.entity

import com.g2a.commons.model.Bundle
import com.google.gson.annotations.SerializedName

data class BundleDTO(
    @SerializedName("id") val id: String,
    @SerializedName("price")val price: String?,
    @SerializedName("regularPrice") val regularPrice: String?,
    @SerializedName("discountAmount") val discountAmount: String?,
    @SerializedName("auctions") val auctions: List<BundleProductOfferAuctionDTO>?,
)

fun BundleDTO.toBundle(): Bundle {
    /**
     * Missing or non-numeric amounts, such as "12,50", become 0.0, while a missing auctions list
     * stays null.
     */
    return Bundle(id,
        price?.toDoubleOrNull() ?: 0.0,
        regularPrice?.toDoubleOrNull() ?: 0.0,
        discountAmount?.toDoubleOrNull() ?: 0.0,
        auctions?.map {auctionDto -> auctionDto.toBundleProductOfferAuction()})
}
