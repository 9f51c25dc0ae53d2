/*
 * Wraps nullable product items; toSearchResults treats null as empty.
 */
package com.g2a.commons.model.home

import androidx.annotation.Keep

@Keep
data class HomeProductList(
    val items: List<HomeProduct>?
)
