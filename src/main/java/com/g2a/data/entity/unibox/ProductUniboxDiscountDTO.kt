/*
 * Carries a product's pre-discount price and its discount amount and percent as nullable strings,
 * parcelable between Android components.
 */
package com.g2a.data.entity.unibox

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ProductUniboxDiscountDTO(
    val beforeDiscountPrice: String?,
    val amount: String?,
    val percent: String?
) : Parcelable
