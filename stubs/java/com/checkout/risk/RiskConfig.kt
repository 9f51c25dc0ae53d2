// Stand-in for the Checkout.com Risk SDK's RiskConfig (SDK not served by any registry).
package com.checkout.risk

data class RiskConfig(
    val publicKey: String,
    val environment: RiskEnvironment
)
