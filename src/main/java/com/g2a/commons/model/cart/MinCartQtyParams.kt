/*
 * Keeps minCartQty as a nullable String, leaving any number parsing to callers.
 */
package com.g2a.commons.model.cart

data class MinCartQtyParams(
    val minCartQty: String?,
)
