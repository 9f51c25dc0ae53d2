/*
 * Wraps a nullable list of HomeCategory items, so callers must handle null.
 */
package com.g2a.commons.model.home

import androidx.annotation.Keep

@Keep
data class HomeCategoriesList(
    val items: List<HomeCategory>?
)
