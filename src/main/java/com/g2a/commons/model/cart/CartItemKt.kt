/*
 * Extension predicates on CartItem for bundle type, quantity growth, invalidation state, Plus
 * discount and gaag permission. Null invalidation codes or a null gaag read as false.
 */
package com.g2a.commons.model.cart

fun CartItem.isBundle() = type == "bundle"
fun CartItem.canBeIncreased() = productTypeCode != ProductTypeCode.ESIM.slug

/**
 * True only when codes exist and none is AUCTION_NOT_AVAILABLE. For example,
 * [AUCTION_NOT_AVAILABLE, PRODUCT_DISABLED] gives false.
 */
fun CartItem.hasDifferentInvalidationCodeThanAuctionNotAvailable(): Boolean {
    return !isAuctionNotAvailable() && !invalidateCodes.isNullOrEmpty()
}
fun CartItem.isAuctionNotAvailable(): Boolean {
    return invalidateCodes?.contains(CartItemInvalidateCodes.AUCTION_NOT_AVAILABLE) ?: false
}
fun CartItem.isPlusDiscountActive(): Boolean {
    return globalDiscount && (context == CartItemContextEnum.PLUS || context == CartItemContextEnum.PLUS_SELECTED_OFFER)
}
fun CartItem.isGaagEnabled() = gaag?.allowed ?: false
