/*
 * Gson reads the checkout link from the response's "data" field.
 */
package com.g2a.commons.model.plus

import com.google.gson.annotations.SerializedName

class PlusSubscriptionCheckout(
    @SerializedName("data")
    val checkoutUrl: String
)
