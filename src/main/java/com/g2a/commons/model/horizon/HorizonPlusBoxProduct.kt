/*
 * Aggregates a product's meta, name, links, stock status, media, tags, price, source and cart
 * data, plus a map of activationCountry flags keyed by string.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

/**
 * Every field is nullable, so readers must handle any missing part.
 */
@Keep
data class HorizonPlusBoxProduct(
    val meta: HorizonPlusBoxMeta?,
    val name: String?,
    val path: String?,
    val deeplink: String?,
    val stockStatus: String?,
    val media: List<HorizonPlusBoxMedia>?,
    val tags: List<HorizonPlusBoxTag>?,
    val price: HorizonPlusBoxPrice?,
    val itemSource: HorizonPlusBoxItemSource?,
    val cartItem: HorizonPlusBoxCartItem?,
    val activationCountry: Map<String, Boolean>?
)
