/*
 * Holds one product media entry: its type, id, original width and height, and image URL.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class HorizonPlusBoxMedia(
    val type: String?,
    val id: String?,
    val originalWidth: Int?,
    val originalHeight: Int?,
    val imageUrl: String?,
)
