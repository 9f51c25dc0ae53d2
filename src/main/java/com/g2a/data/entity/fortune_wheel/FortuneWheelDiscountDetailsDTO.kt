/*
 * Parcelable discount details made of nullable id, unit and value strings.
 */
package com.g2a.data.entity.fortune_wheel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FortuneWheelDiscountDetailsDTO(
    val id: String?,
    val unit: String?,
    val value: String?,
) : Parcelable
