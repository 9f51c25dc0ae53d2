/*
 * Parcelable discount record with nullable id, unit and value strings and a required, non-null
 * params object.
 */
package com.g2a.data.entity.fortune_wheel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FortuneWheelDetailsDiscountDTO(
    val id: String?,
    val unit: String?,
    val value: String?,
    val params: FortuneWheelDetailsDiscountParamDTO,
) : Parcelable
