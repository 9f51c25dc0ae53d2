/*
 * Holds one bestseller product as decoded from JSON by Gson and passed between Android components
 * as a Parcelable, with every field nullable so an absent or null key becomes null rather than
 * failing. The nested attributes DTO turns into the shared SearchProduct.SearchAttributes model
 * through a member extension.
 */
package com.g2a.data.entity.search

import android.os.Parcelable
import androidx.annotation.Keep
import com.g2a.commons.model.search.SearchProduct
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class, since Gson reads its fields by
 * reflection and SerializedName fixes each JSON key.
 */
@Keep
@Parcelize
data class BestsellerProductDTO(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("attributes")
    val attributes: SearchAttributesDTO?,
    @SerializedName("image")
    val image: SearchMediaItemImageDTO?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("basePrice")
    val basePrice: Double?,
    @SerializedName("maxPrice")
    val maxPrice: Double?,
    @SerializedName("plusPrice")
    val plusPrice: Double?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("releaseDate")
    val releaseDate: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("type")
    val type: SearchProductTypeDTO?,
    @SerializedName("discount")
    val discount: String?,
    @SerializedName("offerId")
    val offerId: String?,
    @SerializedName("sellerName")
    val sellerName: String?,
    @SerializedName("sellerCount")
    val sellerCount: Long?,
    @SerializedName("soldOut")
    val soldOut: Boolean?,
    @SerializedName("adUnit")
    val adUnit: AdUnitDTO?,
) : Parcelable {

    /**
     * As a member extension it is callable only where a BestsellerProductDTO is the receiver, such
     * as inside with(dto). Arguments are positional, so their order must match the
     * SearchAttributes constructor, and nulls pass through unchanged.
     */
    fun SearchAttributesDTO.toSearchAttributes(): SearchProduct.SearchAttributes {
        return SearchProduct.SearchAttributes(
            bestseller,
            preorder,
            g2aPlus,
            freeShipping,
            isAccount
        )
    }

    @Keep
    @Parcelize
    data class SearchAttributesDTO(
        @SerializedName("bestseller")
        val bestseller: Boolean?,
        @SerializedName("preorder")
        val preorder: Boolean?,
        @SerializedName("g2aPlus")
        val g2aPlus: Boolean?,
        @SerializedName("freeShipping")
        val freeShipping: Boolean?,
        @SerializedName("isAccount")
        val isAccount: Boolean?
    ) : Parcelable
}
