/*
 * Immutable model of one offer inside a bundle, in which only productId is required and every
 * other field may be null.
 */
package com.g2a.commons.model

data class BundleProductOfferAuction(
    val id: String?,
    val productId: String,
    val productName: String?,
    val price: Double?,
    val regularPrice: Double?,
    val discountPercentage: Double?,
    val imageUrl: String?,
    val shippingPrice: Double?,
    val regularShippingPrice: Double?,
    val auctionType: String?,
    val discounts: List<Discounts>?,
    val sellerId: String?,
    val sellerName: String?,
) {
    /**
     * Each discount entry wraps an optional numeric value in a nested Data holder.
     */
    data class Discounts(
        val data: Data?
    )

    data class Data(
        val value: Double?
    )
}
