/*
 * Bundles reward availability, its expiry date, a discount code, an add-to-cart product and
 * next-reward text; every field defaults to null.
 */
package com.g2a.commons.model.plus_box

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlusBoxDetails(
    val rewardAvailable: Boolean? = null,
    val rewardAvailableUntil: Date? = null,
    val discountCode: PlusBoxDiscount? = null,
    val addToCart: PlusBoxAddToCart? = null,
    val nextReward: String? = null
) : Parcelable
