/*
 * Holds an image's named sources plus an optional default source string.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class HomeMediaItemImage(
    val sources: List<HomeMediaItemImageSource>,
    val defaultSource: String?,
)
