/*
 * Lists cart item contexts, each paired with a hyphenated text form in textContxt.
 */
package com.g2a.commons.model.cart

enum class CartItemContextEnum(val textContxt: String) {
    STANDARD("STANDARD"),
    SELECTED_OFFER("SELECTED-OFFER"),
    PLUS("PLUS"),
    PLUS_SELECTED_OFFER("PLUS-SELECTED-OFFER"),
    HOT_DEAL("HOT-DEAL")
}
