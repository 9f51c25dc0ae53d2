/*
 * Product-details row saying whether and where a product can be activated.
 */
package com.g2a.feature.product_details.adapter.main

data class ActivationCountryCell(
    val canBeActivated: Boolean?,
    val country: String?,
    val countryCode: String?
) : ProductDetailCell(CellType.ACTIVATION_COUNTRY.ordinal) {

    /**
     * Returns the same ordinal passed to the ProductDetailCell constructor.
     */
    override fun getViewType(): Int
        = CellType.ACTIVATION_COUNTRY.ordinal
}
