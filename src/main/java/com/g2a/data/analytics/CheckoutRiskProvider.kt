/*
 * Wraps the Checkout risk SDK. init resolves the public key from a string resource, builds a Risk
 * instance for the given environment and stores it. getDeviceSessionId later publishes device data
 * through that instance. Calling getDeviceSessionId before init returns null, because the stored
 * instance is still null.
 */
package com.g2a.data.analytics

import android.content.Context
import com.checkout.risk.PublishDataResult
import com.checkout.risk.Risk
import com.checkout.risk.RiskConfig
import com.checkout.risk.RiskEnvironment
import com.g2a.domain.provider.ICheckoutRiskProvider

class CheckoutRiskProvider(private val context: Context) : ICheckoutRiskProvider {
    private var risk: Risk? = null

    override suspend fun getDeviceSessionId(): String? {
        return when (val result = risk?.publishData()) {
            is PublishDataResult.Success -> {
                result.deviceSessionId
            }

            // any other result, or no initialized Risk instance, yields no session id
            else -> {
                null
            }
        }
    }

    override suspend fun init(
        publicKeyResId: Int,
        environment: RiskEnvironment,
    ) {
        // publicKeyResId must be a valid string resource id, otherwise getString throws before any
        // Risk instance is stored.
        val riskConfig = RiskConfig(
            publicKey = context.getString(publicKeyResId),
            environment = environment
        )

        // creates Risk instance for future usage
        risk = Risk.getInstance(context, riskConfig)

    }
}
