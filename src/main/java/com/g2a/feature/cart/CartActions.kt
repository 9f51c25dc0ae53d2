/*
 * Declares the callbacks that cart screen views call when the user acts on cart items, bestseller
 * suggestions, discount campaigns, the Plus option or coupon codes. Each method passes the
 * affected item, product, list or campaign, or nothing at all, and the implementer decides what to
 * do.
 */
package com.g2a.feature.cart

import com.g2a.commons.model.cart.CartItem
import com.g2a.commons.model.nlModels.Campaign
import com.g2a.commons.model.product_details.ProductDetails

interface CartActions {
    fun onGAAGChecked(cartItem: CartItem, isSelectedNotClicked: Boolean)
    fun onGAAGEditClick(cartItem: CartItem)
    fun onProductRemoveClick(cartItem: CartItem)
    fun onProductClick(cartItem: CartItem)
    fun onProductIncreaseClick(cartItem: CartItem)
    fun onProductDecreaseClick(cartItem: CartItem)
    fun onBundleClick(cartItem: CartItem)

    fun onBestsellerProductClicked(productDetails: ProductDetails, offset: Int)

    fun onBestsellerProductAddToCartClicked(productDetails: ProductDetails)

    /**
     * Receives the whole bestseller list, not a single product.
     */
    fun onBestsellerHeaderArrowClicked(productDetails: List<ProductDetails>)

    fun onCheckAutomaticDiscountRulesClicked(campaign: Campaign)

    fun onCouponCodeInfoClicked(campaign: Campaign)

    fun onPlusFreeJoinClick()

    fun onPlusFreeInfoClick()

    fun onPlusInfoClicked()

    fun openPlusFreePrivacyPolicyUrl()

    fun onPlusChecked(isPlusSelectedNotClick: Boolean)

    fun onAddCouponCodeClick()

    fun onRemoveCouponCodeClick()
}
