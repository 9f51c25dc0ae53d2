/*
 * Discount details held as a Parcelable so they can pass between Android components; every field
 * may be null.
 */
package com.g2a.commons.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Discount(
        val type: String?,
        val price: Double?,
        val suggestedPrice: Double?,
        val discountPercent: String?,
        val discountText: String?
) : Parcelable
