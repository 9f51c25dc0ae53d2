/*
 * Holds a fixed upToPrice and mutable userCurrency, componentId and componentSection, all
 * defaulting to null.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class CheapProduct(
    val upToPrice: String? = null,
    var userCurrency: String? = null,
    var componentId: String? = null,
    var componentSection: String? = null
)
