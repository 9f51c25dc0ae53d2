/*
 * Carries a nullable product id with no default, so callers must pass a value, even null.
 */
package com.g2a.commons.searchlight

import androidx.annotation.Keep

@Keep
data class WishlistProductPayload (
    val productId: String?
)
