/*
 * Gson model of a discounted product for the home screen, with its texts, old and new prices,
 * percent, gradient colour, link, image and optional Vimeo video. Only id is non-nullable, so any
 * other missing JSON field stays null. Its image and vimeoVideo fulfil the BigVideoAndImageElement
 * contract.
 */
package com.g2a.marketplace.models.home.elements

import com.g2a.common.models.Price
import com.g2a.marketplace.models.video.VimeoVideo
import com.google.gson.annotations.SerializedName

data class BigDiscountProduct(

    @SerializedName("buttonText")
    val buttonText: String?,

    @SerializedName("discount")
    val discount: String?,

    @SerializedName("gradientColor")
    val gradientColor: String?,

    @SerializedName("id")
    val id: Long,

    @SerializedName("image")
    override val image: String?,

    @SerializedName("key")
    val key: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("newPrice")
    val newPrice: Price?,

    @SerializedName("oldPrice")
    val oldPrice: Price?,

    @SerializedName("percent")
    val percent: Int?,

    @SerializedName("topText")
    val topText: String?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("videoVimeo")
    override val vimeoVideo: VimeoVideo?,

) : BigVideoAndImageElement() {

    /**
     * View type 5 keeps this element apart from BigPromotion, which returns 6.
     */
    override val viewType: Int
        get() = 5
}
