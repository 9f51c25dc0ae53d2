/*
 * Parcelable tier holding an id, a TierDiscount and TierRequirements, each of them nullable.
 */
package com.g2a.commons.model.cart

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Tier(
    val id: String?,
    val discount: TierDiscount?,
    val requirements: TierRequirements?,
) : Parcelable
