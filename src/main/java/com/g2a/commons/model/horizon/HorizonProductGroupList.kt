/*
 * Wraps a nullable list of ProductUnibox items; a null list differs from an empty one.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep
import com.g2a.commons.model.unibox.ProductUnibox

@Keep
data class HorizonProductGroupList(
    val items: List<ProductUnibox>?,
)
