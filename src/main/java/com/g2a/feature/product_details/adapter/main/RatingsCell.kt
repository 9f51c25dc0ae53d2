/*
 * A ratings cell carrying image URLs, rendered by the ratings container holder.
 */
package com.g2a.feature.product_details.adapter.main

data class RatingsCell(
    val imageUrlList: List<String>
) : ProductDetailCell(CellType.RATINGS.ordinal) {

    override fun getViewType(): Int {
        return CellType.RATINGS.ordinal
    }
}
