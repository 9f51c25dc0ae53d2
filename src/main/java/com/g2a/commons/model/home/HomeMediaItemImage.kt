/*
 * Lists image sources by name, plus an optional default source.
 */
package com.g2a.commons.model.home

import androidx.annotation.Keep

@Keep
data class HomeMediaItemImage(
    val sources: List<HomeMediaItemImageSource>,
    val defaultSource: String?
)
