/*
 * Gson media model: optional background image plus image and video lists, each item reduced to a
 * nullable URL.
 */
package com.g2a.marketplace.models.product

import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("backgroundImage")
    val backgroundImage: GalleryItem?,
    @SerializedName("images")
    val images: List<GalleryItem>?,
    @SerializedName("videos")
    val videos: List<GalleryItem>?
){
    data class GalleryItem (
        @SerializedName("url")
        val url: String?,
    )
}
