/*
 * Groups a nullable current Tier with next and prev lists, which default to empty, and is
 * Parcelable through @Parcelize.
 */
package com.g2a.commons.model.cart

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProgressiveDiscountTiers(
    val current: Tier?,
    val next: List<Tier> = emptyList(),
    val prev: List<Tier> = emptyList()
) : Parcelable
