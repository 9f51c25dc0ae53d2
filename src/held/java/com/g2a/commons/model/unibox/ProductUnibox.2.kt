package com.g2a.commons.model.unibox

import com.g2a.commons.model.Discount
import com.g2a.commons.model.Price
import com.g2a.commons.model.horizon.toProductDetailsTag
import com.g2a.commons.model.product_details.ItemSource
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.search.AdUnit

/**
 * Missing fields fall back to 0, 0.0 or "" rather than null. A non-numeric productId or price
 * string throws NumberFormatException. Empty price strings are skipped first, so they map to 0.0.
 */
fun ProductUnibox.toProductDetails(): ProductDetails {
    return ProductDetails(
        catalogId = meta?.productId?.toLong() ?: 0,
        name = name,
        smallImage = media?.getOrNull(0)?.imageUrl,
        price = Price(
            0.0,
            price?.amount?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0,
            price?.currency ?: ""
        ),
        discount = Discount(
            null,
            price?.discount?.beforeDiscountPrice?.takeIf { it.isNotEmpty() }
                ?.toDouble() ?: 0.0,
            null,
            price?.discount?.percent ?: "",
            null
        ),
        urlPath = path,
        offerId = cartItem?.offerId,
        tags = tags?.map { it.toProductDetailsTag() },
        adUnit = meta?.events?.adservice?.let {
            // Built only when meta.events.adservice is present, otherwise adUnit is null. Seller
            // fields come from itemSource, not adservice.
            AdUnit(
                null,
                it.campaignId,
                it.emissionArea,
                meta?.offerId,
                meta?.productId,
                null,
                itemSource?.sellerName,
                it.showId,
                null,
                itemSource?.sellerCompanyName
            )
        },
        specialKinds = meta?.specialKinds,
        itemSource = ItemSource(
            type = itemSource?.type,
            sellerName = itemSource?.sellerName,
            sellersCount = itemSource?.sellersCount,
            sellerCompanyName = itemSource?.sellerCompanyName
        )
    )
}
