/*
 * Defines a closed set of wishlist errors that carry a message and code. The base also holds
 * alerts and error details, which the shown subclasses leave null. WishlistDoesNotExist is one
 * shared instance without a message.
 */
package com.g2a.commons.model.wishlist

import com.g2a.commons.model.nlModels.CartAlert
import com.g2a.commons.model.nlModels.NLCartErrorDetails

sealed class WishlistException(
    message: String? = null,
    val code: String? = null,
    val alerts: List<CartAlert>? = null,
    val errorDetails: NLCartErrorDetails? = null
) : Exception(message) {

    class ProductAlreadyOnWishlistException(message: String?, code: String?) :
        WishlistException(message, code)
    class MissingProductException(message: String?, code: String?) :
        WishlistException(message, code)
    class WishlistInternalException(message: String?, code: String?) :
        WishlistException(message, code)

    object WishlistDoesNotExist : WishlistException()
}
