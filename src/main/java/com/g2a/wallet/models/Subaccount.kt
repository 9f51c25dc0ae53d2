/*
 * Holds one currency balance and its converted amount; every field may be null.
 */
package com.g2a.wallet.models

data class Subaccount(
    val currency: String?,
    val currencySymbol: String?,
    val amount: Float?,
    val convertedAmount: Float?,
    val id: String?
)
