/*
 * Holds one subaccount's currency, symbol, amounts and id, each nullable, so callers must handle
 * missing values.
 */
package com.g2a.commons.model.wallet

data class Subaccount(
    val currency: String?,
    val currencySymbol: String?,
    val amount: Float?,
    val convertedAmount: Float?,
    val id: String?
)
