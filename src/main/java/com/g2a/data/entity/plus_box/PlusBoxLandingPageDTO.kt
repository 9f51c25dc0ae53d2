/*
 * Converts the Gson-parsed Plus Box landing page DTOs into the commons model types, with one
 * extension function per DTO type. The landing page mapper calls the product and reward mappers on
 * each list element. The product mapper in turn calls the meta, media, tag, price, item source and
 * cart item mappers, and the price mapper calls the discount mapper. Each field is copied across
 * by name, with no validation and no default values.
 */
package com.g2a.data.entity.plus_box

import com.g2a.commons.model.plus_box.PlusBoxCartItem
import com.g2a.commons.model.plus_box.PlusBoxLandingPageDetails
import com.g2a.commons.model.plus_box.PlusBoxProduct
import com.g2a.commons.model.plus_box.PlusBoxProductDiscount
import com.g2a.commons.model.plus_box.PlusBoxProductItemSource
import com.g2a.commons.model.plus_box.PlusBoxProductMedia
import com.g2a.commons.model.plus_box.PlusBoxProductMeta
import com.g2a.commons.model.plus_box.PlusBoxProductPrice
import com.g2a.commons.model.plus_box.PlusBoxProductTag
import com.g2a.commons.model.plus_box.PlusBoxReward

/**
 * A null products or rewards list stays null instead of becoming empty, so a missing list can
 * still be told apart from an empty one.
 */
fun PlusBoxLandingPageDetailsDTO.toPlusBoxLandingPage(): PlusBoxLandingPageDetails =
    PlusBoxLandingPageDetails(
        rewardAddToCartPrice = rewardAddToCartPrice,
        rewardAddToCartCurrency = rewardAddToCartCurrency,
        discountMaxValue = discountMaxValue,
        productsToBeDrawn = productsToBeDrawn?.map { it.toPlusBoxProduct() },
        rewards = rewards?.map { it.toPlusBoxReward() },
        termsAndConditions = termsAndConditions
    )

/**
 * The reward range and chance are copied one to one, and nothing here checks that fromValue is
 * below toValue.
 */
fun PlusBoxRewardDTO.toPlusBoxReward(): PlusBoxReward =
    PlusBoxReward(
        type = type,
        fromValue = fromValue,
        toValue = toValue,
        unit = unit,
        chance = chance
    )

/**
 * Each nested object or list is mapped only when it is present, so a null meta, media, tags,
 * price, itemSource or cartItem is passed on as null.
 */
fun PlusBoxProductDTO.toPlusBoxProduct(): PlusBoxProduct =
    PlusBoxProduct(
        meta = meta?.toPlusBoxProductMeta(),
        name = name,
        path = path,
        deeplink = deeplink,
        stockStatus = stockStatus,
        media = media?.map { it.toPlusBoxProductMedia() },
        tags = tags?.map { it.toPlusBoxProductTag() },
        price = price?.toPlusBoxProductPrice(),
        itemSource = itemSource?.toPlusBoxProductItemSource(),
        activationCountry = activationCountry,
        isContextItem = isContextItem,
        cartItem = cartItem?.toPlusBoxCartItem()
    )

fun PlusBoxProductItemSourceDTO.toPlusBoxProductItemSource(): PlusBoxProductItemSource =
    PlusBoxProductItemSource(
        type = type,
        sellersCount = sellersCount
    )

fun PlusBoxProductTagDTO.toPlusBoxProductTag(): PlusBoxProductTag =
    PlusBoxProductTag(
        code = code,
        value = value,
        name = name,
        icon = icon
    )

fun PlusBoxProductMetaDTO.toPlusBoxProductMeta(): PlusBoxProductMeta =
    PlusBoxProductMeta(
        productId = productId,
        productBaseId = productBaseId,
        categorySlug = categorySlug,
        basePrice = basePrice,
        baseDiscountAmount = baseDiscountAmount,
        sellerId = sellerId,
        offerId = offerId,
        productTypeCode = productTypeCode
    )

/**
 * The discount is converted through toPlusBoxProductDiscount only when it is present, while amount
 * and currency are copied as they are.
 */
fun PlusBoxProductPriceDTO.toPlusBoxProductPrice(): PlusBoxProductPrice =
    PlusBoxProductPrice(
        amount = amount,
        currency = currency,
        discount = discount?.toPlusBoxProductDiscount()
    )

fun PlusBoxProductMediaDTO.toPlusBoxProductMedia(): PlusBoxProductMedia =
    PlusBoxProductMedia(
        type = type,
        id = id,
        originalWidth = originalWidth,
        originalHeight = originalHeight,
        imageUrl = imageUrl
    )

fun PlusBoxProductDiscountDTO.toPlusBoxProductDiscount(): PlusBoxProductDiscount =
    PlusBoxProductDiscount(
        beforeDiscountPrice = beforeDiscountPrice,
        source = source,
        amount = amount,
        percent = percent
    )

/**
 * The cart item carries only the offer id, the context and the discount token.
 */
fun PlusBoxCartItemDTO.toPlusBoxCartItem(): PlusBoxCartItem =
    PlusBoxCartItem(
        offerId = offerId,
        context = context,
        discountToken = discountToken,
    )
