/*
 * Holds a shopping cart as read from JSON, with each property bound to the key in its
 * SerializedName, so renaming a Kotlin property leaves the wire format unchanged. Items, totals,
 * shipping methods, alerts and subscriptions are lists of the other cart model types. Most
 * properties are nullable, so an absent key reads as null rather than failing.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

/**
 * If Gson builds this class, it skips the constructor, so a missing id or currencyCode can still
 * be null at runtime, and missing counts or flags read as 0 or false.
 */
data class NLCart(
    @SerializedName("id")
    val id: String,

    @SerializedName("currencyCode")
    val currencyCode: String,

    @SerializedName("currencyRate")
    val currencyRate: String?,

    @SerializedName("itemsCount")
    val itemsCount: Int,

    @SerializedName("itemsQuantity")
    val itemsQuantity: Int,

    @SerializedName("items")
    val items: List<NLCartItem>?,

    @SerializedName("user")
    val user: NLCartUser?,

    @SerializedName("status")
    val status: NLCartStatus?,

    @SerializedName("paymentMethod")
    val paymentMethod: String?,

    @SerializedName("totals")
    val totals: List<NLCartTotal>?,

    @SerializedName("shippingMethods")
    val shippingMethods: List<NLCartShippingMethod>?,

    @SerializedName("baseCountryCode")
    val baseCountryCode: String?,

    @SerializedName("baseCurrencyCode")
    val baseCurrencyCode: String?,

    @SerializedName("taxRatesChanged")
    val taxRatesChanged: Boolean,

    @SerializedName("activatePlus")
    val activatePlus: Boolean,

    @SerializedName("youSavedPrice")
    val youSavedPrice: Double?,

    @SerializedName("baseYouSavedPrice")
    val baseYouSavedPrice: Double?,


    @SerializedName("plusTexts")
    val plusTexts: PlusTexts?,

    @SerializedName("couponCode")
    val couponCode: String?,

    @SerializedName("invalidationCodes")
    val invalidationCodes: List<String>?,

    @SerializedName("alerts")
    val alerts: List<CartAlert>?,

    @SerializedName("discount")
    val discount: Discount?,

    @SerializedName("subscriptions")
    val subscriptions: List<Subscription>?,
)
