/*
 * Product-details row holding a non-null list of bundle items.
 */
package com.g2a.feature.product_details.adapter.main

import com.g2a.commons.model.horizon.HorizonBundleItem

data class BundleCell(
    val bundles: List<HorizonBundleItem>
) : ProductDetailCell(CellType.BUNDLES.ordinal) {

    override fun getViewType(): Int
        = CellType.BUNDLES.ordinal
}
