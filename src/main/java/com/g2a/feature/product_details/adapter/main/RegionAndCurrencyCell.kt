/*
 * A region and currency picker cell holding nullable option lists and selections, typed by the
 * REGION_AND_CURRENCY ordinal.
 */
package com.g2a.feature.product_details.adapter.main

data class RegionAndCurrencyCell(
    val regionList: List<String>?,
    val selectedRegion: String?,
    val currencyList: List<String>?,
    val selectedCurrency: String?
) : ProductDetailCell(CellType.REGION_AND_CURRENCY.ordinal) {

    override fun getViewType(): Int {
        return CellType.REGION_AND_CURRENCY.ordinal
    }
}
