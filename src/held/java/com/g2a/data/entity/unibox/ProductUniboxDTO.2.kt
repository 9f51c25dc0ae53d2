package com.g2a.data.entity.unibox

import com.g2a.commons.model.unibox.ProductUnibox
import com.g2a.commons.model.unibox.ProductUniboxAdService
import com.g2a.commons.model.unibox.ProductUniboxCartItem
import com.g2a.commons.model.unibox.ProductUniboxDiscount
import com.g2a.commons.model.unibox.ProductUniboxEvents
import com.g2a.commons.model.unibox.ProductUniboxEventsExternal
import com.g2a.commons.model.unibox.ProductUniboxEventsExternalIxlera
import com.g2a.commons.model.unibox.ProductUniboxMedia
import com.g2a.commons.model.unibox.ProductUniboxMeta
import com.g2a.commons.model.unibox.ProductUniboxPrice
import com.g2a.commons.model.unibox.ProductUniboxSource
import com.g2a.commons.model.unibox.ProductUniboxTag

/**
 * Null nested objects and lists stay null instead of becoming defaults. An empty media or tags
 * list maps to an empty list in the same order.
 */
fun ProductUniboxDTO.toProductUnibox() = ProductUnibox(
    meta = meta?.toProductUniboxMeta(),
    name = name,
    path = path,
    deeplink = deeplink,
    stockStatus = stockStatus,
    media = media?.map { it.toProductUniboxMedia() },
    tags = tags?.map { it.toProductUniboxTag() },
    price = price?.toProductUniboxPrice(),
    itemSource = itemSource?.toProductUniboxSource(),
    cartItem = cartItem?.toProductUniboxCartItem(),
    originalProductName = originalProductName
)

/**
 * Scalar fields such as basePrice and specialKinds pass through unchanged, with no parsing or
 * checks. Only events and eventsExternal are converted.
 */
fun ProductUniboxMetaDTO.toProductUniboxMeta() = ProductUniboxMeta(
    productId = productId,
    offerId = offerId,
    sellerId = sellerId,
    categorySlug = categorySlug,
    basePrice = basePrice,
    productTypeCode = productTypeCode,
    specialKinds = specialKinds,
    events = events?.toProductUniboxEvents(),
    eventsExternal = eventsExternal?.toProductUniboxEventsExternal()
)

fun ProductUniboxMediaDTO.toProductUniboxMedia() = ProductUniboxMedia(
    type = type,
    originalWidth = originalWidth,
    originalHeight = originalHeight,
    id = id,
    imageUrl = imageUrl
)

fun ProductUniboxTagDTO.toProductUniboxTag() = ProductUniboxTag(
    icon = icon,
    name = name,
    code = code,
    value = value
)

/**
 * A missing discount stays null, never a zero discount. Amount and currency are not parsed.
 */
fun ProductUniboxPriceDTO.toProductUniboxPrice() = ProductUniboxPrice(
    amount = amount,
    currency = currency,
    discount = discount?.toProductUniboxDiscount()
)

fun ProductUniboxDiscountDTO.toProductUniboxDiscount() = ProductUniboxDiscount(
    beforeDiscountPrice = beforeDiscountPrice,
    amount = amount,
    percent = percent
)

fun ProductUniboxSourceDTO.toProductUniboxSource() = ProductUniboxSource(
    type = type,
    sellerName = sellerName,
    sellersCount = sellersCount,
    sellerCompanyName = sellerCompanyName
)

fun ProductUniboxCartItemDTO.toProductUniboxCartItem() = ProductUniboxCartItem(
    offerId = offerId,
    context = context,
    discountToken = discountToken
)

/**
 * A null adservice gives events with a null adservice, so callers must check both levels.
 */
fun ProductUniboxEventsDTO.toProductUniboxEvents() = ProductUniboxEvents(
    adservice = adservice?.toProductUniboxAdService(),
)

fun ProductUniboxAdServiceDTO.toProductUniboxAdService() = ProductUniboxAdService(
    campaignId = campaignId,
    emissionArea = emissionArea,
    showId = showId
)

/**
 * A null ixlera gives a non-null wrapper holding null, not a null wrapper.
 */
fun ProductUniboxEventsExternalDTO.toProductUniboxEventsExternal() = ProductUniboxEventsExternal(
    ixlera = ixlera?.toProductUniboxEventsExternalIxlera(),
)

fun ProductUniboxEventsExternalIxleraDTO.toProductUniboxEventsExternalIxlera() = ProductUniboxEventsExternalIxlera(
    correlationId = correlationId,
    campaignId = campaignId,
    clientUUID = clientUUID
)
