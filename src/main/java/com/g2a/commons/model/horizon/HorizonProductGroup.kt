/*
 * Holds one product group's name, links, stock status, media, tags, price, source and cart item,
 * all nullable, as a parcelable value.
 */
package com.g2a.commons.model.horizon

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HorizonProductGroup(
    val meta: HorizonProductDetailsMeta?,
    val name: String?,
    val path: String?,
    val deeplink: String?,
    val stockStatus: String?,
    val media: List<HorizonProductDetailsMedia>?,
    val tags: List<HorizonProductDetailsTag>?,
    val price: HorizonProductDetailsPrice?,
    val itemSource: HorizonProductDetailsSource?,
    val cartItem: HorizonProductDetailsCartItem?,
) : Parcelable
