/*
 * Holds one product as read from JSON, with Gson binding each property, and those of the nested
 * attributes, discount and hot-deal types, to the key in its SerializedName annotation. Parcelize
 * generates the Parcelable code, so a product and its nested values can travel in Android bundles.
 * Every property is nullable, so a key missing from the payload leaves null rather than failing.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcelable
import com.g2a.commons.model.Price
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Renaming a property keeps its JSON mapping only while its SerializedName string stays the same.
 */
@Parcelize
data class NLProduct(
    @SerializedName("attributes") val attributes: NLAttributes?,
    @SerializedName("banner") val banner: NLMediaItemImage?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("hotDeal") val hotDeal: NLHotDeal?,
    @SerializedName("id") val id: Long?,
    @SerializedName("image") val image: NLMediaItemImage?,
    @SerializedName("maxPrice") val maxPrice: Price?,
    @SerializedName("minPrice") val minPrice: Price?,
    @SerializedName("name") val name: String?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("releaseDate") val releaseDate: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("stockProductId") val stockProductId: Long?,
    @SerializedName("type") val type: NLProductType?,
    @SerializedName("discount") val discount: NLDiscount?
) : Parcelable {
    @Parcelize
    data class NLAttributes(
        @SerializedName("bestseller") val bestseller: Boolean?,
        @SerializedName("platform") val platform: NLPlatform?,
        @SerializedName("preorder") val preorder: Boolean?,
        @SerializedName("region") val region: String?
    ) : Parcelable {
        @Parcelize
        data class NLPlatform(
            @SerializedName("id") val id: Int?,
            @SerializedName("name") val name: String?
        ) : Parcelable
    }

    /**
     * Prices here are plain Doubles, unlike the Price type used for the product's minPrice and
     * maxPrice.
     */
    @Parcelize
    data class NLDiscount(
        @SerializedName("type") val type: String?,
        @SerializedName("price") val price: Double?,
        @SerializedName("suggestedPrice") val suggestedPrice: Double?,
        @SerializedName("discountPercent") val discountPercent: Int?
    ) : Parcelable

    /**
     * The percentage arrives as a String, whereas NLDiscount holds its percent as an Int, so
     * callers must convert it.
     */
    @Parcelize
    data class NLHotDeal(
        @SerializedName("discountPercentage") val discountPercentage: String?,
        @SerializedName("isHotDeal") val isHotDeal: Boolean?,
        @SerializedName("lowestExternalMarketplacePrice") val lowestExternalMarketplacePrice: Double?
    ) : Parcelable
}
