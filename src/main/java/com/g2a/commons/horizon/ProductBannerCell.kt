/*
 * Holds one product banner cell, tagged with the PRODUCT_BANNER ordinal as its view type.
 */
package com.g2a.commons.horizon

import com.g2a.commons.model.horizon.ProductBanner

/**
 * componentUniqueId and backgroundColor default to null, so callers may leave them out.
 */
data class ProductBannerCell(
    val imageOrGifUrl: String?,
    private val deepLink: String?,
    val gameTitle: String?,
    private val gradientColor: String?,
    val label: String?,
    val productBanner: ProductBanner,
    val componentId: String?,
    override val componentSection: String?,
    val componentUniqueId: String? = null,
    val backgroundColor: String? = null
) : HorizonCell(ComponentTypes.PRODUCT_BANNER.ordinal, componentId, componentSection) {
    /**
     * Matches the ordinal passed to HorizonCell above.
     */
    override fun getViewType(): Int = ComponentTypes.PRODUCT_BANNER.ordinal
}
