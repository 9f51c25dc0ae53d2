/*
 * Row data for eSim variants; selectedVariant may be null, and the reported view type equals the
 * superclass id.
 */
package com.g2a.feature.product_details.adapter.main

data class ESimVariantCell(
    val title: String,
    val selectedVariant: ESimDetails?,
    val eSimDetailsList: List<ESimDetails>,
    val parameterCode: String
) : ProductDetailCell(CellType.E_SIM_VARIANT.ordinal) {

    override fun getViewType(): Int
        = CellType.E_SIM_VARIANT.ordinal
}
