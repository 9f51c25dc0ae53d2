/*
 * Wraps an optional ProductUniboxAdServiceDTO in a Parcelable holder; Parcelize requires that type
 * to be Parcelable too.
 */
package com.g2a.data.entity.unibox

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ProductUniboxEventsDTO(
    val adservice: ProductUniboxAdServiceDTO?,
) : Parcelable
