/*
 * Parcelable discount params that hold only a nullable hidden flag.
 */
package com.g2a.data.entity.fortune_wheel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FortuneWheelDetailsDiscountParamDTO(
    val hidden: Boolean?
) : Parcelable
