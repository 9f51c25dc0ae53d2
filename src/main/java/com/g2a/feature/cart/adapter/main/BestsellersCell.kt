/*
 * Holds the bestseller products for the cart's carousel row, tagged with the BESTSELLERS view
 * type.
 */
package com.g2a.feature.cart.adapter.main

import com.g2a.commons.cell.Cell
import com.g2a.commons.model.product_details.ProductDetails

class BestsellersCell(val products: List<ProductDetails>) : Cell(CellType.BESTSELLERS.ordinal) {

    override fun getViewType(): Int = CellType.BESTSELLERS.ordinal
}
