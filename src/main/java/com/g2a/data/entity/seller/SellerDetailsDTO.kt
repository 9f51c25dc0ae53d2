/*
 * Holds seller details as Gson parses them from JSON. Each field is bound to its JSON key by
 * @SerializedName, and every field is nullable, so a missing or null key gives null. The nested
 * ratings type carries up, neutral and down counts and a positive feedback ratio held as an Int.
 * @Keep stops code shrinking from renaming or removing these types and fields, which reflective
 * parsing relies on.
 */
package com.g2a.data.entity.seller

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SellerDetailsDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("initials")
    val initials: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("avatarUrl")
    val avatarUrl: String?,
    @SerializedName("aboutUrl")
    val aboutUrl: String?,
    @SerializedName("termsUrl")
    val termsUrl: String?,
    @SerializedName("ordersCount")
    val ordersCount: Int?,
    @SerializedName("rating")
    val rating: SellerRatingsDTO?
) {
    /**
     * Appears only under the "rating" key. When that key is absent, the outer rating field is null
     * and this type is never built.
     */
    @Keep
    data class SellerRatingsDTO(
        @SerializedName("up")
        val up: Int?,
        @SerializedName("neutral")
        val neutral: Int?,
        @SerializedName("down")
        val down: Int?,
        @SerializedName("positiveFeedbackRatio")
        val positiveFeedbackRatio: Int?
    ) {

        /**
         * Builds text in the usual data class form. Null fields print as "null", so up=5 with
         * everything else missing gives SellerRatingsDTO(up=5, neutral=null, down=null,
         * positiveFeedbackRatio=null).
         */
        override fun toString(): String {
            return StringBuilder()
                .append("SellerRatingsDTO(up=")
                .append(up)
                .append(", ")
                .append("neutral=")
                .append(neutral)
                .append(", down=")
                .append(down)
                .append(", positiveFeedbackRatio=")
                .append(positiveFeedbackRatio)
                .append(')')
                .toString()
        }
    }

    /**
     * The rating part is printed through the nested toString above, or as "null" when no rating
     * was parsed.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("SellerDetailsDTO(id=")
            .append(id)
            .append(", ")
            .append("name=")
            .append(name)
            .append(", initials=")
            .append(initials)
            .append(", type=")
            .append(type)
            .append(", avatarUrl=")
            .append(avatarUrl)
            .append(", aboutUrl=")
            .append(aboutUrl)
            .append(", termsUrl=")
            .append(termsUrl)
            .append(", ordersCount=")
            .append(ordersCount)
            .append(", rating=")
            .append(rating)
            .append(")")
            .toString()
    }
}
