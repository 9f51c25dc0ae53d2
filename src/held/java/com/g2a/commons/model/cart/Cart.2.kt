package com.g2a.commons.model.cart

fun Cart.cartContainAtLeastOneValidProduct(): Boolean {
    val invalidateCodes = setOf(
        CartItemInvalidateCodes.AUCTION_PRICE_CHANGED,
        CartItemInvalidateCodes.BUNDLE_PRICE_CHANGED,
        CartItemInvalidateCodes.SHIPPING_METHOD_CHANGED
    )
    return this.items.any { cartItem ->
        val itemCodes = cartItem.invalidateCodes.orEmpty()
        // An item counts as valid when it has no invalidate codes or only price-change or
        // shipping-change codes; any other code disqualifies it.
        itemCodes.isEmpty() || itemCodes.all { invalidateCodes.contains(it) }
    }
}

fun Cart.cartContainUnavailableProduct() = this.items.any { cartItem -> !cartItem.isProductEnableForMobile() }

fun Cart.hasCouponCodeInvalidationCode() =
    this.invalidationCodes?.contains(CartInvalidationCodes.COUPON_CODE_ERROR) ?: false

fun Cart?.hasPlusDiscountedProduct() =
    this?.items?.any { cartItem -> cartItem.isPlusDiscountActive() } ?: false

/**
 * A null cart or null item list counts as empty.
 */
fun Cart?.isEmptyCart() = this?.items?.isEmpty() ?: true
