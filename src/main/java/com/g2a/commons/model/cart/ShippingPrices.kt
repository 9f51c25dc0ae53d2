/*
 * Parcelable shipping tariff: first-item price, each-further-item price, and currency.
 */
package com.g2a.commons.model.cart

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingPrices(
    val firstItem: Double,
    val eachNextItem: Double,
    val currency: String
) : Parcelable
