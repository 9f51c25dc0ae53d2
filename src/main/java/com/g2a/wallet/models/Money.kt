/*
 * Pairs an amount held as a Float with its currency string, compared by value.
 */
package com.g2a.wallet.models

data class Money(val amount: Float, val currency: String)
