/*
 * Gson media model with a small image, a video and a gallery whose items carry a type and nested
 * data with image, url and type fields.
 */
package com.g2a.marketplace.models.product

import com.g2a.marketplace.models.video.VimeoVideo
import com.google.gson.annotations.SerializedName

data class MediaV2(
    @SerializedName("smallImage")
    val smallImage: String?,
    @SerializedName("videoVimeo")
    val videoVimeo: VimeoVideo?,
    @SerializedName("gallery")
    val gallery: List<GalleryItem>?
) {
    /**
     * All fields, including nested ones, are nullable.
     */
    data class GalleryItem(
        @SerializedName("type")
        val type: String?,
        @SerializedName("data")
        val data: Data?
    ) {
        data class Data(
            @SerializedName("image")
            val image: String?,
            @SerializedName("url")
            val url: String?,
            @SerializedName("type")
            val type: String?
        )
    }
}
