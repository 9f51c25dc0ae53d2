/*
 * Holds an optional MinSubtotalBasePrice, reachable only after a null-check on it.
 */
package com.g2a.commons.model.cart

data class MinCartValueParams(
    val minSubtotalBasePrice: MinSubtotalBasePrice?,
)
