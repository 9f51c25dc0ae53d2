/*
 * Product-details row of the variant view type, holding the variant details list and a flag named
 * isCanonicalProducts.
 */
package com.g2a.feature.product_details.adapter.main

import com.g2a.commons.model.variants.VariantDetails

data class VariantCell(
    val variantDetailsList: List<VariantDetails>,
    val isCanonicalProducts: Boolean
) : ProductDetailCell(CellType.VARIANT.ordinal) {

    override fun getViewType(): Int
        = CellType.VARIANT.ordinal
}
