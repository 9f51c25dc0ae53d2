/*
 * One named image URL; width may be null, name and url may not.
 */
package com.g2a.commons.model.home

import androidx.annotation.Keep

@Keep
data class HomeMediaItemImageSource(
    val name: String,
    val url: String,
    val width: Int?
)
