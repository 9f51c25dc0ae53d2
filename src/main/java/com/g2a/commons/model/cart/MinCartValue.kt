/*
 * Wraps one MinCartValueParams value; the params field itself may be null.
 */
package com.g2a.commons.model.cart

data class MinCartValue(
    val params: MinCartValueParams?,
)
