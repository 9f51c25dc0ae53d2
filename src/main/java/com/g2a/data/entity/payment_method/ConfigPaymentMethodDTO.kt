/*
 * Holds the payment-method configuration as parsed by Gson. Every field is nullable, so a missing
 * JSON key gives null, and toConfigPaymentMethod passes each value through unchanged.
 */
package com.g2a.data.entity.payment_method

import com.google.gson.annotations.SerializedName

data class ConfigPaymentMethodDTO(
    @SerializedName("allowedAuthMethods")
    val allowedAuthMethods: List<String>?,
    @SerializedName("allowedCardNetworks")
    val allowedCardNetworks: List<String>?,
    @SerializedName("gatewayMerchantId")
    val gatewayMerchantId: String?,
    @SerializedName("merchantId")
    val merchantId: String?,
    @SerializedName("merchantName")
    val merchantName: String?,
    @SerializedName("paymentMethodRequired")
    val paymentMethodRequired: Boolean?
)
