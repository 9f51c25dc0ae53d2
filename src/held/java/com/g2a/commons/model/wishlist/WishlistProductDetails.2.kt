package com.g2a.commons.model.wishlist

import com.g2a.commons.model.Discount
import com.g2a.commons.model.Price
import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.product_details.Tag

/**
 * Maps a wishlist entry to ProductDetails. A null productId becomes 0, and a null or empty amount
 * becomes 0.0. "12.50" gives 12.5. A non-numeric productId or amount throws NumberFormatException.
 * originalAmount is always 0.0, and null tags stay null.
 */
fun WishlistProductDetails.toProductDetails() = ProductDetails(
    id = productId?.toLong() ?: 0L,
    name = name,
    price = Price(
        originalAmount = 0.0,
        currentAmount = price?.amount.let { amount ->
            if (amount.isNullOrEmpty()) 0.0
            else price?.amount?.toDouble() ?: 0.0
        },
        currencyCode = price?.currency ?: ""
    ),
    path = path,
    thumbnail = media?.firstOrNull()?.imageUrl,
    offerId = cartItem?.offerId,
    discountInformation = Discount(
        amount = null,
        percent = price?.discount?.beforeDiscountPrice.let { beforeDiscountPrice ->
            if (beforeDiscountPrice.isNullOrEmpty()) 0.0
            else price?.discount?.beforeDiscountPrice?.toDouble() ?: 0.0
        },
        saving = null,
        savingPercent = price?.discount?.percent.let { discountPercent ->
            if (discountPercent.isNullOrEmpty()) "" else price?.discount?.percent ?: ""
        },
        description = null
    ),
    tags = tags?.map {
        it.toProductDetailsTag()
    },
    specialKinds = meta?.specialKinds
)

fun WishlistProductDetailsTag.toProductDetailsTag() = Tag(
    name = name,
    code = code,
    value = value
)
