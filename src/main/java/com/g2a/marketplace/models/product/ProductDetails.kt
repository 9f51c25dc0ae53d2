/*
 * Models one product's detail record as data classes read from JSON, where each @SerializedName
 * key decides which property a value fills, whatever the Kotlin name is. ProductDetails is the top
 * level, and its nested classes model the sub-objects it refers to, such as requirements, ratings,
 * variants and physical specification lists. Apart from catalogId, every top-level property is
 * nullable, so a missing key leaves that property null and callers must check before use. The
 * classes hold data only, with no behaviour beyond what data classes generate.
 */
package com.g2a.marketplace.models.product

import com.g2a.common.models.Price
import com.google.gson.annotations.SerializedName

/**
 * catalogId is the only top-level property typed non-null. The JSON keys "info" and "tags" fill
 * specificationInfo and selectedTags, so searching the JSON for the property names finds nothing.
 * selectedTags reuses the PhysicalVariantTag type that PhysicalVariant uses for its own tags.
 */
data class ProductDetails(
        @SerializedName("catalogId") val catalogId: String,
        @SerializedName("slug") val slug: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("price") val price: Price?,
        @SerializedName("productType") val productType: ProductType?,
        @SerializedName("urlPath") val urlPath: String?,
        @SerializedName("languages") val languages: List<String>?,
        @SerializedName("media") val media: Media?,
        @SerializedName("ratings") val ratings: Ratings?,
        @SerializedName("requirements") val requirements: Requirements?,
        @SerializedName("translatable") val translatable: Translatable?,
        @SerializedName("extraDescriptions") val extraDescriptions: ExtraDescriptions?,
        @SerializedName("attributes") val attributes: Attributes?,
        @SerializedName("variant") val variant: Variant?,
        @SerializedName("variants") val variants: List<PhysicalVariant>?,
        @SerializedName("info") val specificationInfo: List<PhysicalSpecificationInfo>?,
        @SerializedName("tags") val selectedTags: List<PhysicalVariantTag>?
) {

    /**
     * The minimal and recommended specs share one shape, so any field added to RequirementsDetails
     * applies to both.
     */
    data class Requirements(
            @SerializedName("minimal") val minimal: RequirementsDetails?,
            @SerializedName("recommended") val recommended: RequirementsDetails?
    ) {
        /**
         * Each entry is a free-text string kept as received, so no field is parsed into numbers or
         * units.
         */
        data class RequirementsDetails(
                @SerializedName("processor") val processor: String?,
                @SerializedName("graphics") val graphics: String?,
                @SerializedName("memory") val memory: String?,
                @SerializedName("hdd") val hdd: String?,
                @SerializedName("system") val system: String?,
                @SerializedName("other") val other: String?
        )
    }

    data class Translatable(
            @SerializedName("description") val description: String?
    )

    data class ExtraDescriptions(@SerializedName("content") val content: String?)

    /**
     * Each rating system is a separate nullable list, and a product may list several ratings under
     * one system.
     */
    data class Ratings(
            @SerializedName("esrb") val esrb: List<Rating>?,
            @SerializedName("usk") val usk: List<Rating>?,
            @SerializedName("pegi") val pegi: List<Rating>?
    ) {
        /**
         * A rating keeps only its url.
         */
        data class Rating(@SerializedName("url") val url: String?)
    }

    data class Attributes(
            @SerializedName("sku") val sku: String?,
            @SerializedName("releaseDate") val releaseDate: String?,
            @SerializedName("preorder") val preorder: Boolean?
    )


    data class ProductType(
            @SerializedName("name") val name: String?,
            @SerializedName("kind") val kind: String?,
            @SerializedName("lang") val lang: String?
    )

    /**
     * Each variant dimension (drm, kind, region) is an id and value pair sharing the VariantItem
     * shape.
     */
    data class Variant(
            @SerializedName("drm") val drm: VariantItem?,
            @SerializedName("kind") val kind: VariantItem?,
            @SerializedName("region") val region: VariantItem?
    )

    data class VariantItem(
            @SerializedName("id") val id: Int?,
            @SerializedName("value") val value: String?
    )

    /**
     * When built in Kotlin code without these arguments, active defaults to false and tags to an
     * empty list.
     */
    data class PhysicalVariant(
            @SerializedName("id") val id: Long?,
            @SerializedName("slug") val slug: String?,
            @SerializedName("active") val active: Boolean = false,
            @SerializedName("tags") val tags: List<PhysicalVariantTag> = listOf()
    )

    data class PhysicalVariantTag(
            @SerializedName("tagId") val tagId: Long?,
            @SerializedName("tagName") val tagName: String?,
            @SerializedName("listName") val listName: String?,
            @SerializedName("listId") val listId: String?
    )

    /**
     * Groups specification tags under one list, identified by listId and listName.
     */
    data class PhysicalSpecificationInfo(
            @SerializedName("listId") val listId: Long?,
            @SerializedName("listName") val listName: String?,
            @SerializedName("tags") val tags: List<PhysicalSpecificationInfoTag> = listOf()
    )

    data class PhysicalSpecificationInfoTag(
            @SerializedName("tagId") val tagId: Long?,
            @SerializedName("tagName") val tagName: String?
    )
}
