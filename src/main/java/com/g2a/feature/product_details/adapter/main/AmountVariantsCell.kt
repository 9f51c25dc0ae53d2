/*
 * Product-details row with the amount options, the selected option and an initial-loading flag.
 */
package com.g2a.feature.product_details.adapter.main

data class AmountVariantsCell(
    val amountVariantsList: List<AmountDetails>?,
    val selectedVariant: AmountDetails?,
    val isInitialLoading: Boolean
) : ProductDetailCell(CellType.AMOUNT_VARIANTS.ordinal) {

    override fun getViewType(): Int
        = CellType.AMOUNT_VARIANTS.ordinal
}
