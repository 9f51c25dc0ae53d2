// Stand-in for the Checkout.com Risk SDK's Risk client (SDK not served by any registry). No risk
// service can be reached from here, so publishing device data always fails and no device session
// id is ever issued.
package com.checkout.risk

import android.content.Context

class Risk private constructor(val config: RiskConfig) {

    suspend fun publishData(): PublishDataResult = PublishDataResult.PublishFailure

    companion object {
        /** Returns null when the public key is blank, as the SDK can't start without one. */
        @JvmStatic
        suspend fun getInstance(context: Context, config: RiskConfig): Risk? =
            if (config.publicKey.isBlank()) null else Risk(config)
    }
}
