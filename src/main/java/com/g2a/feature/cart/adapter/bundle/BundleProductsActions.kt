/*
 * Callbacks a bundle product row calls when its seller name or the whole row is tapped.
 */
package com.g2a.feature.cart.adapter.bundle

import com.g2a.commons.model.cart.CartItem
import com.g2a.commons.model.seller.SellerVM

interface BundleProductsActions {

    fun onSellerClick(sellerVm: SellerVM)
    fun onItemClick(cartItem: CartItem)
}
