/*
 * Groups a list of products with their section titles and deep link into one home-list row.
 */
package com.g2a.feature.home.adapter.main

import com.g2a.commons.model.product_details.ProductDetails

data class ProductsCell(
    val products: List<ProductDetails>,
    val sectionTitleTranslated: String?,
    val sectionTitleEnglish: String?,
    val deepLink: String?,
    val isTop10: Boolean,
    val productCellType: Int,
    override val componentId: String?,
    override val componentSection: String?
) : HomeCell(productCellType, componentId, componentSection) {
    /**
     * Returns the caller-supplied type, the same value passed to HomeCell, so one class can back
     * several row layouts.
     */
    override fun getViewType(): Int = productCellType
}
