/*
 * Parcelable campaign reference that carries only a nullable id string.
 */
package com.g2a.data.entity.fortune_wheel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FortuneWheelDiscountCampaignDTO(
    val id: String?,
) : Parcelable
