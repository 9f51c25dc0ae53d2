/*
 * Product-details row holding an optional icon value and an activation guide URL.
 */
package com.g2a.feature.product_details.adapter.main

data class ActivationGuideCell(
    val icon: Int?,
    val activationGuideUrl: String?
) : ProductDetailCell(CellType.ACTIVATION_GUIDE.ordinal) {

    override fun getViewType(): Int
        = CellType.ACTIVATION_GUIDE.ordinal
}
