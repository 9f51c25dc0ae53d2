package com.g2a.data.entity.wishlist

import com.g2a.commons.model.wishlist.WishlistProductDetails
import com.g2a.commons.model.wishlist.WishlistProductDetailsCartItem
import com.g2a.commons.model.wishlist.WishlistProductDetailsDiscount
import com.g2a.commons.model.wishlist.WishlistProductDetailsMedia
import com.g2a.commons.model.wishlist.WishlistProductDetailsMeta
import com.g2a.commons.model.wishlist.WishlistProductDetailsPrice
import com.g2a.commons.model.wishlist.WishlistProductDetailsSource
import com.g2a.commons.model.wishlist.WishlistProductDetailsTag

/**
 * Nested objects and lists map through safe calls, so a missing part stays null instead of getting
 * a default. Scalar fields are copied unchanged.
 */
fun WishlistProductDetailsDTO.toWishlistProductDetails() = WishlistProductDetails(
    id = id,
    productId = productId,
    originalBasePrice = originalBasePrice,
    source = source?.toWishlistSource(),
    createdAt = createdAt,
    updatedAt = updatedAt,
    meta = meta?.toWishlistProductDetailsMeta(),
    name = name,
    path = path,
    deeplink = deeplink,
    stockStatus = stockStatus,
    media = media?.map { it.toWishlistProductDetailsMedia() },
    tags = tags?.map { it.toWishlistProductDetailsTag() },
    price = price?.toWishlistProductDetailsPrice(),
    itemSource = itemSource?.toWishlistProductDetailsSource(),
    cartItem = cartItem?.toWishlistProductDetailsCartItem()
)

fun WishlistProductDetailsMetaDTO.toWishlistProductDetailsMeta() = WishlistProductDetailsMeta(
    productId = productId,
    categorySlug = categorySlug,
    basePrice = basePrice,
    productTypeCode = productTypeCode,
    specialKinds = specialKinds
)

fun WishlistProductDetailsMediaDTO.toWishlistProductDetailsMedia() = WishlistProductDetailsMedia(
    type = type,
    originalWidth = originalWidth,
    originalHeight = originalHeight,
    id = id,
    imageUrl = imageUrl
)

fun WishlistProductDetailsTagDTO.toWishlistProductDetailsTag() = WishlistProductDetailsTag(
    icon = icon,
    name = name,
    code = code,
    value = value
)

/**
 * A price with no discount keeps discount as null.
 */
fun WishlistProductDetailsPriceDTO.toWishlistProductDetailsPrice() = WishlistProductDetailsPrice(
    amount = amount,
    currency = currency,
    discount = discount?.toWishlistProductDetailsDiscount()
)

fun WishlistProductDetailsSourceDTO.toWishlistProductDetailsSource() = WishlistProductDetailsSource(
    type = type,
    sellersCount = sellersCount
)

fun WishlistProductDetailsCartItemDTO.toWishlistProductDetailsCartItem() = WishlistProductDetailsCartItem(
    offerId = offerId,
    context = context
)

/**
 * Prices and percent stay strings here. Nothing is parsed or rounded.
 */
fun WishlistProductDetailsDiscountDTO.toWishlistProductDetailsDiscount() = WishlistProductDetailsDiscount(
    beforeDiscountPrice = beforeDiscountPrice,
    amount = amount,
    percent = percent
)
