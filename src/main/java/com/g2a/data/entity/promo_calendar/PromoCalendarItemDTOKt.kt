/*
 * Turns the parcelable DTOs into the commons model types, passing each field positionally and
 * converting nested pricing, layout and deals with the other mappers here.
 */
package com.g2a.data.entity.promo_calendar

import com.g2a.commons.model.promo_calendar.Deal
import com.g2a.commons.model.promo_calendar.Layout
import com.g2a.commons.model.promo_calendar.Pricing
import com.g2a.commons.model.promo_calendar.PromoCalendarItem

/**
 * Pricing and layout are converted only when present, and a null in the DTO stays null in the
 * Deal.
 */
fun DealDTO.toDeal() = Deal(
    id,
    distributionSlug,
    productId,
    productName,
    productHref,
    productCanActivate,
    productRegion,
    productType,
    productPlatform,
    offerId,
    startDate,
    endDate,
    status,
    itemType,
    mainImage,
    verticalProductImageUrl,
    horizontalProductImageUrl,
    outOfStock,
    pricing?.toPricing(),
    layout?.toLayout(),
    discountToken
)

fun PricingDTO.toPricing() = Pricing(
    currency,
    basePrice,
    price,
    baseMaxPrice,
    maxPrice,
    discountUnit,
    baseDiscountAmount,
    discountAmount,
    discountPercent
)

fun LayoutDTO.toLayout() = Layout(
    backgroundImage,
    calendarOpenImage,
    calendarClosedImage
)

/**
 * Maps each deal in order, so an empty list gives an empty list.
 */
fun PromoCalendarItemDTO.toPromoCalendarItem() = PromoCalendarItem(
    id,
    slug,
    deals.map { it.toDeal() }
)
