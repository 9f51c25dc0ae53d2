/*
 * Callbacks from the DLC list to its host: a row click with its position, and add-to-cart.
 */
package com.g2a.offers_feature.confirmDialog

import com.g2a.commons.model.product_details.ProductDetails

interface DlcActions {
    fun onDlcProductClicked(productDetails: ProductDetails, position: Int)
    fun onDlcProductAddToCartClicked(productDetails: ProductDetails)
}
