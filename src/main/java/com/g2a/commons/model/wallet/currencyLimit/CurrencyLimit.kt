/*
 * Holds one currency's minimum and maximum amounts and its precision, made Parcelable through the
 * Parcelize plugin.
 */
package com.g2a.commons.model.wallet.currencyLimit

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyLimit(
    val currency: String,
    val minAmount: Float,
    val maxAmount: Float,
    val precision: Int
): Parcelable
