/*
 * Parcelable discount record with nullable code, validity date, remaining TTL string, and optional
 * nested discount details and campaign objects.
 */
package com.g2a.data.entity.fortune_wheel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class FortuneWheelDiscountDTO(
    val code: String?,
    val validTo: Date?,
    val remainingTTL: String?,
    val discount: FortuneWheelDiscountDetailsDTO?,
    val campaign: FortuneWheelDiscountCampaignDTO?,
) : Parcelable
