/*
 * Wraps one MinCartQtyParams value, so callers must null-check params first.
 */
package com.g2a.commons.model.cart

data class MinCartQty(
    val params: MinCartQtyParams?,
)
