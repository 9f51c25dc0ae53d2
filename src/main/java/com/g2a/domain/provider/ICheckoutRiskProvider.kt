/*
 * Both calls suspend: init takes a public key resource id and a RiskEnvironment, and
 * getDeviceSessionId returns a nullable String.
 */
package com.g2a.domain.provider

import com.checkout.risk.RiskEnvironment

interface ICheckoutRiskProvider {
    suspend fun getDeviceSessionId(): String?

    suspend fun init(publicKeyResId: Int, environment: RiskEnvironment)
}
