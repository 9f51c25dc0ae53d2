/*
 * Plain data holder for a recommendation block: header texts, a link and an optional list of
 * product items.
 */
package com.g2a.commons.model.ixlera_recommendation

data class IxleraRecommendation(
    val cta: String?,
    val description: String?,
    val header: String?,
    val href: String?,
    val items: List<Item>?
) {
    /**
     * Every price, discount and currency value is kept as a nullable string, not a number.
     */
    data class Item(
        val banner: String?,
        val basePrice: String?,
        val caption: String?,
        val currency: String?,
        val discount: String?,
        val image: String?,
        val isSponsoredAd: Boolean?,
        val name: String?,
        val price: String?,
        val priceOld: String?,
        val sponsored: Boolean?,
        val url: String?,
        val variantId: String?
    )
}
