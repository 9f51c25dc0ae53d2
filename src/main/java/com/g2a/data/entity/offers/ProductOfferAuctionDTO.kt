package com.g2a.data.entity.offers

import com.google.gson.annotations.SerializedName

/**
 * DTO
 **/
data class ProductOfferAuctionDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("delay")
    val delay: Boolean,
    @SerializedName("offerId")
    val offerId: String,
    @SerializedName("prices")
    val prices: ProductOfferPriceDTO,
    @SerializedName("user")
    val user: ProductOfferSellerDTO,
    @SerializedName("discount")
    val discount: ProductDiscountDTO?,
    @SerializedName("plusDiscount")
    val plusDiscount: ProductDiscountDTO?,
    @SerializedName("type")
    val type: String?
)
