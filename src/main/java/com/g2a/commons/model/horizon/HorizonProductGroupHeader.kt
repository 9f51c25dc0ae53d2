/*
 * Wraps a single nullable header string, preserved by @Keep from shrinking.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class HorizonProductGroupHeader(
    val header: String?,
)
