/*
 * Converts one bundle auction DTO into its model, parsing the string prices to Double and
 * rebuilding the discount list entry by entry.
 */
package com.g2a.data.entity

import com.g2a.commons.model.BundleProductOfferAuction

fun BundleProductOfferAuctionDTO.toBundleProductOfferAuction(): BundleProductOfferAuction {
    // Unlike the bundle totals, unparsable prices here stay null rather than defaulting to 0.0.
    return BundleProductOfferAuction(
        id,
        productId,
        productName,
        price?.toDoubleOrNull(),
        regularPrice?.toDoubleOrNull(),
        discountPercentage?.toDoubleOrNull(),
        imageUrl,
        shippingPrice?.toDoubleOrNull(),
        regularShippingPrice?.toDoubleOrNull(),
        auctionType,
        discounts?.map {
            // Gson may leave null entries in the list
            BundleProductOfferAuction.Discounts(it?.data?.toData())
        },
        sellerId,
        sellerName
    )
}
