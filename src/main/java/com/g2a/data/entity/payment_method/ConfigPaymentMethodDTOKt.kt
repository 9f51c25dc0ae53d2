/*
 * Copies each configuration field, the two lists included, into ConfigPaymentMethod one to one, so
 * nulls pass through and no defaults are applied.
 */
package com.g2a.data.entity.payment_method

import com.g2a.commons.model.payment_method.ConfigPaymentMethod

fun ConfigPaymentMethodDTO.toConfigPaymentMethod(): ConfigPaymentMethod {
    return ConfigPaymentMethod(
        allowedAuthMethods = allowedAuthMethods,
        allowedCardNetworks = allowedCardNetworks,
        gatewayMerchantId = gatewayMerchantId,
        merchantId = merchantId,
        merchantName = merchantName,
        paymentMethodRequired = paymentMethodRequired
    )
}
