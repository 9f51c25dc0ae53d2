/*
 * Holds four nullable strings describing where a wishlist action came from, parcelable for Android
 * components.
 */
package com.g2a.data.entity.wishlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WishlistSourceDTO(
    val location: String?,
    val device: String?,
    val pageId: String?,
    val sectionId: String?
) : Parcelable
