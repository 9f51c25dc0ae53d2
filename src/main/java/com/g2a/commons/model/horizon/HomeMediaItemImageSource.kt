/*
 * One image source: a name, its URL and an optional pixel width.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class HomeMediaItemImageSource(
    val name: String,
    val url: String,
    val width: Int?,
)
