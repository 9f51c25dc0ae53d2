/*
 * Describes an item's source type and seller name, both as nullable strings.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class HorizonPlusBoxItemSource(
    val type: String?,
    val sellerName: String?
)
