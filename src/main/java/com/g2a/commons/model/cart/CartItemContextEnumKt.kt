/*
 * Lowercases the enum name, so SELECTED_OFFER gives selected_offer, with an underscore and not the
 * hyphenated textContxt.
 */
package com.g2a.commons.model.cart

fun CartItemContextEnum.getContextInString(): String {
    return this.name.lowercase()
}
