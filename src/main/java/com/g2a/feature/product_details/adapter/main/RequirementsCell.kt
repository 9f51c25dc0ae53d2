/*
 * Carries a product's requirements list as one product-details row of the requirements view type.
 */
package com.g2a.feature.product_details.adapter.main

import com.g2a.commons.model.product_details.Requirements

data class RequirementsCell(val requirementsList: List<Requirements>) :
    ProductDetailCell(CellType.REQUIREMENTS.ordinal) {

    override fun getViewType(): Int
        = CellType.REQUIREMENTS.ordinal
}
