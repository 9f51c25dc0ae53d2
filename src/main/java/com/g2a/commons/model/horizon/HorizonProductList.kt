/*
 * Wraps a nullable list of HorizonProduct entries, so callers check for null before iterating.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class HorizonProductList(
    val items: List<HorizonProduct>?,
)
