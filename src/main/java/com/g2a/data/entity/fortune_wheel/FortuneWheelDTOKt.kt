/*
 * Maps the fortune wheel parcel DTOs to their commons model counterparts, with one function per
 * type copying fields one by one. The top-level mapper walks the whole tree by calling the lower
 * mappers: it converts the cached code and its pack, and each discount together with its params.
 */
@file:JvmName("FortuneWheelDTOKt")

package com.g2a.data.entity.fortune_wheel

import com.g2a.commons.model.fortune_wheel.FortuneWheelDetails
import com.g2a.commons.model.fortune_wheel.FortuneWheelDetailsCashedCode
import com.g2a.commons.model.fortune_wheel.FortuneWheelDetailsCashedCodePack
import com.g2a.commons.model.fortune_wheel.FortuneWheelDetailsDiscount
import com.g2a.commons.model.fortune_wheel.FortuneWheelDetailsDiscountParam

fun FortuneWheelDetailsDTO.toFortuneWheelDetails(): FortuneWheelDetails {
    return FortuneWheelDetails(
        cachedCode = this.cachedCode?.toFortuneWheelDetailsCashedCode(),
        discounts = this.discounts?.map {
            it.toFortuneWheelDetailsDiscount()
        }
    )
}

fun FortuneWheelDetailsCashedCodeDTO.toFortuneWheelDetailsCashedCode(): FortuneWheelDetailsCashedCode {
    return FortuneWheelDetailsCashedCode(
        name = this.name,
        remainingTTL = this.remainingTTL,
        pack = this.pack?.toFortuneWheelDetailsCashedCodePack()
    )
}

fun FortuneWheelDetailsCashedCodePackDTO.toFortuneWheelDetailsCashedCodePack(): FortuneWheelDetailsCashedCodePack {
    return FortuneWheelDetailsCashedCodePack(
        id = this.id,
        unit = this.unit,
        value = this.value
    )
}

fun FortuneWheelDetailsDiscountDTO.toFortuneWheelDetailsDiscount(): FortuneWheelDetailsDiscount {
    return FortuneWheelDetailsDiscount(
        id = this.id,
        unit = this.unit,
        value = this.value,
        params = this.params.toFortuneWheelDetailsDiscountParam()
    )
}

fun FortuneWheelDetailsDiscountParamDTO.toFortuneWheelDetailsDiscountParam(): FortuneWheelDetailsDiscountParam {
    return FortuneWheelDetailsDiscountParam(
        hidden = this.hidden
    )
}
