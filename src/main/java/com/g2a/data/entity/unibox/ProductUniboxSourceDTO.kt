/*
 * Nullable seller source details for a unibox product, parcelable for passing between Android
 * components.
 */
package com.g2a.data.entity.unibox

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductUniboxSourceDTO(
    val type: String?,
    val sellerName: String?,
    val sellersCount: Int?,
    val sellerCompanyName: String?
) : Parcelable
