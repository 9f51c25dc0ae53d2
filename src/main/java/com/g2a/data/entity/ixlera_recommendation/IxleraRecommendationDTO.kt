/*
 * Holds a recommendation block parsed by Gson: a header, a description, call-to-action text with
 * its link, and a list of product items. Every field is nullable, so any key missing from the JSON
 * simply becomes null. @Keep and @SerializedName tie each property to a fixed JSON key, so
 * shrinking or renaming the code does not break parsing.
 */
package com.g2a.data.entity.ixlera_recommendation

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IxleraRecommendationDTO(
    @SerializedName("cta") val cta: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("header") val header: String?,
    @SerializedName("href") val href: String?,
    @SerializedName("items") val items: List<ItemDTO?>?
) {
    /**
     * Builds the same "Name(field=value, ...)" text a data class would generate, and each item
     * prints through ItemDTO.toString.
     */
    override fun toString(): String {
        return "IxleraRecommendationDTO(" +
                "cta=$cta, " +
                "description=$description, " +
                "header=$header, " +
                "href=$href, " +
                "items=$items" +
                ")"
    }

    /**
     * One product entry. Prices, discount and variantId arrive as strings rather than numbers, and
     * the isSponsoredAd and sponsored flags are kept as two separate fields.
     */
    @Keep
    data class ItemDTO(
        @SerializedName("banner") val banner: String?,
        @SerializedName("basePrice") val basePrice: String?,
        @SerializedName("caption") val caption: String?,
        @SerializedName("currency") val currency: String?,
        @SerializedName("discount") val discount: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("isSponsoredAd") val isSponsoredAd: Boolean?,
        @SerializedName("name") val name: String?,
        @SerializedName("price") val price: String?,
        @SerializedName("priceOld") val priceOld: String?,
        @SerializedName("sponsored") val sponsored: Boolean?,
        @SerializedName("url") val url: String?,
        @SerializedName("variantId") val variantId: String?
    ) {
        override fun toString(): String {
            return "ItemDTO(" +
                    "banner=$banner, " +
                    "basePrice=$basePrice, " +
                    "caption=$caption, " +
                    "currency=$currency, " +
                    "discount=$discount, " +
                    "image=$image, " +
                    "isSponsoredAd=$isSponsoredAd, " +
                    "name=$name, " +
                    "price=$price, " +
                    "priceOld=$priceOld, " +
                    "sponsored=$sponsored, " +
                    "url=$url, " +
                    "variantId=$variantId" +
                    ")"
        }
    }
}
