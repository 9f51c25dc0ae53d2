/*
 * Carries an optional price ceiling, user currency and component identifiers, each defaulting to
 * null.
 */
package com.g2a.commons.model.home

import androidx.annotation.Keep

@Keep
data class CheapProduct (
    val upToPrice: String? = null,
    var userCurrency: String? = null,
    var componentId: String? = null,
    var componentSection: String? =  null
)
