/*
 * Describes the JSON shape of a product's details for Gson, with each property bound to its JSON
 * key by @SerializedName and nested classes mirroring the nested objects. The types only hold
 * data, and every field except catalogId is nullable, so reading code must handle any missing key.
 */
package com.g2a.marketplace.models.product

import com.g2a.common.models.Price
import com.google.gson.annotations.SerializedName

/**
 * catalogId is the only non-null property, but when Gson reads a payload without that key it skips
 * this constructor, so catalogId stays 0 instead of failing; releaseDate is kept as raw text, not
 * parsed.
 */
data class ProductDetailsV2(

    @SerializedName("catalogId")
    val catalogId: Long,

    @SerializedName("name")
    val name: String?,

    @SerializedName("sku")
    val sku: String?,

    @SerializedName("price")
    val price: Price?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("kind")
    val kind: String?,

    @SerializedName("activationInstruction")
    val activationInstruction: String?,

    @SerializedName("urlPath")
    val urlPath: String?,

    @SerializedName("languages")
    val languages: List<String>?,

    @SerializedName("media")
    val media: MediaV2?,

    @SerializedName("ratings")
    val ratings: Ratings?,

    @SerializedName("requirements")
    val requirements: Requirements?,

    @SerializedName("descriptions")
    val descriptions: Descriptions?,

    @SerializedName("categories")
    val categories: Categories?,

    @SerializedName("preorder")
    val preorder: Boolean?,

    @SerializedName("releaseDate")
    val releaseDate: String?
) {

    /**
     * Both tiers share one shape, so code can render minimal and recommended the same way, and
     * either may be null on its own.
     */
    data class Requirements (
        @SerializedName("minimal")
        val minimal: RequirementsDetails?,

        @SerializedName("recommended")
        val recommended: RequirementsDetails?
    ) {
        /**
         * Every entry is free text, kept as received.
         */
        data class RequirementsDetails (
            @SerializedName("processor")
            val processor: String?,

            @SerializedName("graphics")
            val graphics: String?,

            @SerializedName("memory")
            val memory: String?,

            @SerializedName("hdd")
            val hdd: String?,

            @SerializedName("system")
            val system: String?,

            @SerializedName("other")
            val other: String?
        )
    }

    data class Descriptions (
        @SerializedName("main")
        val main: String?,

        @SerializedName("extra")
        val extra: String?
    )

    /**
     * usk arrives as a number while esrb and pegi.age are strings, so comparing values across
     * these needs conversion.
     */
    data class Ratings (
        @SerializedName("esrb")
        val esrb: String?,

        @SerializedName("usk")
        val usk: Int?,

        @SerializedName("pegi")
        val pegi: Pegi?
    ) {

        /**
         * Each Boolean may be true, false or absent, so null must be handled apart from false.
         */
        data class Pegi (
            @SerializedName("age")
            val age: String?,

            @SerializedName("discrimination")
            val discrimination: Boolean?,

            @SerializedName("drugs")
            val drugs: Boolean?,

            @SerializedName("fear")
            val fear: Boolean?,

            @SerializedName("gambling")
            val gambling: Boolean?,

            @SerializedName("online")
            val online: Boolean?,

            @SerializedName("profanity")
            val profanity: Boolean?,

            @SerializedName("sex")
            val sex: Boolean?,

            @SerializedName("violence")
            val violence: Boolean?
        )
    }

    /**
     * platform, kind and region reuse one Category shape with an id and a text value; this kind is
     * separate from the top-level String kind.
     */
    data class Categories (
        @SerializedName("platform")
        val platform: Category?,

        @SerializedName("kind")
        val kind: Category?,

        @SerializedName("region")
        val region: Category?
    ) {
        /**
         * Either id or value may be null.
         */
        data class Category (
            @SerializedName("id")
            val id: Int?,

            @SerializedName("value")
            val value: String?
        )
    }
}
