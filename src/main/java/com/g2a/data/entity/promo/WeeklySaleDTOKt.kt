/*
 * Converts the parcelable DTO into the commons WeeklySale model, mapping each item with
 * toWeeklyItem.
 */
@file:JvmName("WeeklySaleDTOKt")

package com.g2a.data.entity.promo

import com.g2a.commons.model.promo.WeeklySale

fun WeeklySaleDTO.toWeeklySale() = WeeklySale(
    banner,
    weeklySaleTitle,
    items.map { it.toWeeklyItem() },
    dateEnd,
    shareText,
    url,
    discountCode,
    discountCodeDescription
)
