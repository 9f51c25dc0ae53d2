/*
 * Data cell for one product banner row. As a data class, its equality and hashCode compare every
 * constructor property, including productBanner and componentUniqueId.
 */
package com.g2a.feature.home.adapter.main

import com.g2a.commons.model.home.ProductBanner
import com.g2a.commons.model.horizon.ComponentTypes

data class ProductBannerCell(
        val imageOrGifUrl: String?,
        private val deepLink: String?,
        val gameTitle: String?,
        private val gradientColor: String?,
        val label: String?,
        val productBanner: ProductBanner,
        override val componentId: String?,
        override val componentSection: String?,
        val componentUniqueId: String? = null
) : HomeCell(ComponentTypes.PRODUCT_BANNER.ordinal, componentId, componentSection) {
    /**
     * Returns the same ordinal passed to HomeCell.
     */
    override fun getViewType(): Int =
         ComponentTypes.PRODUCT_BANNER.ordinal
}
