/*
 * A chip's title, image URL and deeplink plus mutable component identifiers, all defaulting to
 * null.
 */
package com.g2a.commons.model.home

import androidx.annotation.Keep

@Keep
data class ChipElement(
    val title: String? = null,
    val imageUrl: String? = null,
    val deeplink: String? = null,
    var componentId: String? = null,
    var componentSection: String? =  null

)
