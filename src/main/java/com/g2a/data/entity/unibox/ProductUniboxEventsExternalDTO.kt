package com.g2a.data.entity.unibox

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs ProductUniboxEventsExternalIxleraDTO to be Parcelable to generate this.
 */
@Parcelize
@Keep
data class ProductUniboxEventsExternalDTO(
    val ixlera: ProductUniboxEventsExternalIxleraDTO?,
) : Parcelable
