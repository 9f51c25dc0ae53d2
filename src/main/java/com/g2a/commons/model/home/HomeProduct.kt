/*
 * Holds one home-screen product with every field nullable, so missing data stays null until the
 * mapping in HomeProductResults applies defaults.
 */
package com.g2a.commons.model.home

import androidx.annotation.Keep

@Keep
data class HomeProduct(
    val id: Long?,
    val name: String?,
    val attributes: HomeAttributes?,
    val image: HomeMediaItemImage?,
    val currency: String?,
    val price: Double?,
    val maxPrice: Double?,
    val plusPrice: Double?,
    val quantity: Int?,
    val releaseDate: String?,
    val slug: String?,
    val type: HomeProductType?,
    val discount: Int?,
    val offerId: String?,
    val sellerName: String?,
    val sellerCount: Long?,
) {
    /**
     * Flags are nullable; the mapping reads only g2aPlus, and only true counts.
     */
    @Keep
    data class HomeAttributes(
        val bestseller: Boolean?,
        val preorder: Boolean?,
        val g2aPlus: Boolean?,
        val freeShipping: Boolean?,
    )
}
