/*
 * Holds a titled list of products as one horizon cell whose view type the caller chooses.
 */
package com.g2a.commons.horizon

import com.g2a.commons.model.product_details.ProductDetails

data class ProductsCell(
    val products: List<ProductDetails>,
    val sectionTitleTranslated: String?,
    val sectionTitleEnglish: String?,
    val deepLink: String?,
    val isTop10: Boolean,
    private val productCellType: Int,
    val componentId: String?,
    override val componentSection: String?,
    val backgroundColor: String?
) : HorizonCell(productCellType, componentId, componentSection) {
    /**
     * Unlike a fixed ordinal, this returns the caller's productCellType, the same value given to
     * HorizonCell.
     */
    override fun getViewType(): Int = productCellType
}
