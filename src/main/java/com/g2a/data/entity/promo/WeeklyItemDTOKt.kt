/*
 * Maps a weekly item DTO field by field onto WeeklyItem. Only the nested seller is converted, and
 * every other value, including the discount, passes through unchanged.
 */
package com.g2a.data.entity.promo

import com.g2a.commons.model.promo.WeeklyItem
import com.g2a.data.entity.seller.toSeller

internal fun WeeklyItemDTO.toWeeklyItem() = WeeklyItem(
    id = id,
    catalogId = catalogId,
    name = name,
    image = image,
    platform = platform,
    region = region,
    type = type,
    inStock = inStock,
    offerId = offerId,
    isPreorder = isPreorder,
    productType = productType,
    user = user?.toSeller(),
    activationInstructionUrl = activationInstructionUrl,
    currency = currency,
    displayDiscount = displayDiscount,
)
