/*
 * Extension functions convert the discount, campaign and details DTOs into their commons model
 * types by copying fields one to one. The discount mapper passes the nested details and campaign
 * to the other two mappers. JvmName fixes the Java-facing class name for these functions.
 */
@file:JvmName("FortuneWheelDiscountDTOKt")

package com.g2a.data.entity.fortune_wheel

import com.g2a.commons.model.fortune_wheel.FortuneWheelDiscount
import com.g2a.commons.model.fortune_wheel.FortuneWheelDiscountCampaign
import com.g2a.commons.model.fortune_wheel.FortuneWheelDiscountDetails

fun FortuneWheelDiscountDTO.toFortuneWheelDiscount(): FortuneWheelDiscount {
    // Safe calls keep a null nested DTO as null in the model rather than mapping it.
    return FortuneWheelDiscount(
        code = code,
        validTo = validTo,
        remainingTTL = remainingTTL,
        discount = discount?.toFortuneWheelDiscountDetails(),
        campaign = campaign?.toFortuneWheelDiscountCampaignDTO(),
    )
}

fun FortuneWheelDiscountCampaignDTO.toFortuneWheelDiscountCampaignDTO(): FortuneWheelDiscountCampaign {
    return FortuneWheelDiscountCampaign(
        id = id,
    )
}

fun FortuneWheelDiscountDetailsDTO.toFortuneWheelDiscountDetails(): FortuneWheelDiscountDetails {
    return FortuneWheelDiscountDetails(
        id = id,
        unit = unit,
        value = value,
    )
}
