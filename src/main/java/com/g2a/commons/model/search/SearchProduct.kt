/*
 * Holds one search result as nullable fields. Only the nested attribute flags are Parcelable; the
 * outer product is not.
 */
package com.g2a.commons.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property may be null, so callers must handle a missing price, id or type.
 */
data class SearchProduct(
    val id: Long?,
    val name: String?,
    val attributes: SearchAttributes?,
    val image: SearchMediaItemImage?,
    val currency: String?,
    val price: Double?,
    val basePrice: Double?,
    val maxPrice: Double?,
    val plusPrice: Double?,
    val quantity: Int?,
    val releaseDate: String?,
    val slug: String?,
    val type: SearchProductType?,
    val discount: String?,
    val offerId: String?,
    val sellerName: String?,
    val sellerCount: Long?,
    val soldOut: Boolean?,
    val adUnit: AdUnit?
) {
    @Parcelize
    data class SearchAttributes(
        val bestseller: Boolean?,
        val preorder: Boolean?,
        val g2aPlus: Boolean?,
        val freeShipping: Boolean?,
        val isAccount: Boolean?
    ) : Parcelable {
        /**
         * Matches the generated data class format; a new property must be added here by hand.
         */
        override fun toString(): String {
            return "SearchAttributes(bestseller=$bestseller, preorder=$preorder, g2aPlus=$g2aPlus, freeShipping=$freeShipping, isAccount=$isAccount)"
        }
    }
}
