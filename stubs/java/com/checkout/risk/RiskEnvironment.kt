// Stand-in for the Checkout.com Risk SDK's RiskEnvironment (SDK not served by any registry).
package com.checkout.risk

enum class RiskEnvironment {
    SANDBOX,
    PRODUCTION
}
