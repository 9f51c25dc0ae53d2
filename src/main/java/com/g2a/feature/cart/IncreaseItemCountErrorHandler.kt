/*
 * Error callback that accepts any value, including null, and ignores it.
 */
package com.g2a.feature.cart

object IncreaseItemCountErrorHandler : (Any?) -> Unit {

    override fun invoke(value: Any?) { }
}
