/*
 * Chip with a fixed title, imageUrl and deeplink and a mutable componentId and componentSection,
 * all defaulting to null.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class ChipElement(
    val title: String? = null,
    val imageUrl: String? = null,
    val deeplink: String? = null,
    var componentId: String? = null,
    var componentSection: String? = null
)
