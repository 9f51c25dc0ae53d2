/*
 * Pairs two flags: whether a transaction is native and whether it was cancelled.
 */
package com.g2a.commons.model.cart

data class NativeTransactionState(
  val isNative: Boolean,
  val isCancel: Boolean
)
