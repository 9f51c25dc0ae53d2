/*
 * Gson model of a home-screen promotion with a gradient colour, image, optional Vimeo video, key,
 * name and link. Only id is non-nullable.
 */
package com.g2a.marketplace.models.home.elements

import com.g2a.marketplace.models.video.VimeoVideo
import com.google.gson.annotations.SerializedName

data class BigPromotion(

    @SerializedName("gradientColor")
    val gradientColor: String?,

    @SerializedName("id")
    val id: Long,

    @SerializedName("videoVimeo")
    override val vimeoVideo: VimeoVideo?,

    @SerializedName("image")
    override val image: String?,

    @SerializedName("key")
    val key: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("url")
    val url: String?

) : BigVideoAndImageElement() {

    /**
     * Returns 6, distinct from BigDiscountProduct's 5.
     */
    override val viewType: Int
        get() = 6
}
