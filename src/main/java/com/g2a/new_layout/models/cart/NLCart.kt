/*
 * Holds a shopping cart parsed by Gson, with each property bound to the JSON key in its
 * SerializedName annotation and nested lists for items, totals and shipping methods.
 */
package com.g2a.new_layout.models.cart

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor, so a missing key can leave a non-null
 * String null and an Int or Boolean at 0 or false.
 */
data class NLCart(
    @SerializedName("id") val id: String,
    @SerializedName("currencyCode") val currencyCode: String,
    @SerializedName("currencyRate") val currencyRate: String?,
    @SerializedName("itemsCount") val itemsCount: Int,
    @SerializedName("itemsQuantity") val itemsQuantity: Int,
    @SerializedName("items") val items: List<NLCartItem>?,
    @SerializedName("user") val user: NLCartUser?,
    @SerializedName("status") val status: NLCartStatus?,
    @SerializedName("paymentMethod") val paymentMethod: String?,
    @SerializedName("totals") val totals: List<NLCartTotal>?,
    @SerializedName("shippingMethods") val shippingMethods: List<NLCartShippingMethod>?,
    @SerializedName("baseCountryCode") val baseCountryCode: String?,
    @SerializedName("baseCurrencyCode") val baseCurrencyCode: String?,
    @SerializedName("taxRatesChanged") val taxRatesChanged: Boolean,
    @SerializedName("activatePlus") val activatePlus: Boolean,
    @SerializedName("youSavedPrice") val youSavedPrice: Double?,
    @SerializedName("baseYouSavedPrice") val baseYouSavedPrice: Double?,
    @SerializedName("plusTexts") val plusTexts: PlusTexts?

)
