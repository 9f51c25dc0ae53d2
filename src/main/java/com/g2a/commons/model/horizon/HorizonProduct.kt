/*
 * Describes one product with nullable fields for identity, pricing, stock, release, seller and
 * flags; @Keep protects the class from code shrinking.
 */
package com.g2a.commons.model.horizon

import androidx.annotation.Keep

@Keep
data class HorizonProduct(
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
    val type: HorizonProductType?,
    val discount: String?,
    val offerId: String?,
    val sellerName: String?,
    val sellerCount: Long?
) {
    /**
     * Groups four nullable product flags; null is distinct from false, so each caller must decide
     * how to treat a missing flag.
     */
    @Keep
    data class HomeAttributes(
        val bestseller: Boolean?,
        val preorder: Boolean?,
        val g2aPlus: Boolean?,
        val freeShipping: Boolean?,
    )
}
