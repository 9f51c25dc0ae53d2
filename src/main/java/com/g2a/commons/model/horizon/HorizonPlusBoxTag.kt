/*
 * Three nullable strings for one tag, kept intact by @Keep against code shrinking.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class HorizonPlusBoxTag(
    val code: String?,
    val value: String?,
    val name: String?,
)
