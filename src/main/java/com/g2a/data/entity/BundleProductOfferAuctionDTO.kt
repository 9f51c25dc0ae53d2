/*
 * Holds one auction offer of a bundle as Gson reads it, with prices kept as strings and each
 * discount wrapping a data object that holds an optional numeric value.
 */
package com.g2a.data.entity

import com.g2a.commons.model.BundleProductOfferAuction
import com.google.gson.annotations.SerializedName

data class BundleProductOfferAuctionDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("productId") val productId: String,
    @SerializedName("productName") val productName: String?,
    @SerializedName("price") val price: String?,
    @SerializedName("regularPrice") val regularPrice: String?,
    @SerializedName("discountPercentage") val discountPercentage: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("shippingPrice") val shippingPrice: String?,
    @SerializedName("regularShippingPrice") val regularShippingPrice: String?,
    @SerializedName("auctionType") val auctionType: String?,
    @SerializedName("discounts") val discounts: List<DiscountsDTO>?,
    @SerializedName("sellerId") val sellerId: String?,
    @SerializedName("sellerName") val sellerName: String?
) {


    /**
     * Each discount entry nests its amount one level down, under data.
     */
    data class DiscountsDTO(
        @SerializedName("data") val data: DataDTO?
    )

    data class DataDTO(
        @SerializedName("value") val value: Double?
    )

    /**
     * As a member extension, this can only be called where a BundleProductOfferAuctionDTO is the
     * receiver in scope, as in toBundleProductOfferAuction, and a null value passes through
     * unchanged.
     */
    fun DataDTO.toData(): BundleProductOfferAuction.Data {
        return BundleProductOfferAuction.Data(value)
    }
}
