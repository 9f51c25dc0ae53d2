/*
 * Pairs a nullable componentId and name; neither has a default, so callers pass both.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class HorizonComponent(
    val componentId: String?,
    val name: String?
)
