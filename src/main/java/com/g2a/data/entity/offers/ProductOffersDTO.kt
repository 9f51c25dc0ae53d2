package com.g2a.data.entity.offers

import com.google.gson.annotations.SerializedName

/**
 * DTO
 **/
data class ProductOffersDTO(
    @SerializedName("offers")
    val auctions: List<ProductOfferAuctionDTO>?,
    @SerializedName("selectedOffer")
    val selectedOffer: ProductOfferAuctionDTO?,
    @SerializedName("sponsoredOffer")
    val sponsoredOffer: ProductOfferAuctionDTO?,
    @SerializedName("lowestPrice")
    val lowestPrice: Double?
)
