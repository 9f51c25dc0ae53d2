/*
 * Maps parsed DTOs onto the commons-model IxleraRecommendation, field by field, under a fixed JVM
 * class name.
 */
@file:JvmName("IxleraRecommendationDTOKt")

package com.g2a.data.entity.ixlera_recommendation

import com.g2a.commons.model.ixlera_recommendation.IxleraRecommendation

fun IxleraRecommendationDTO.toIxleraRecommendation(): IxleraRecommendation =
    IxleraRecommendation(
        cta = cta,
        description = description,
        header = header,
        href = href,
        items = items?.mapNotNull { it?.toItem() }
    )

fun IxleraRecommendationDTO.ItemDTO.toItem() = IxleraRecommendation.Item(
    banner,
    basePrice,
    caption,
    currency,
    discount,
    image,
    isSponsoredAd,
    name,
    price,
    priceOld,
    sponsored,
    url,
    variantId
)
