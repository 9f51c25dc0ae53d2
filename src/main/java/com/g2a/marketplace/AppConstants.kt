package com.g2a.marketplace

import com.g2a.commons.model.CommonConstants

/**
 * All arguments are positional, so their order must match the CommonConstants constructor exactly.
 * Two swapped strings still compile, so a wrong order shows up only at run time.
 */
class AppConstants : CommonConstants(
    "com.g2a.marketplace",
    "3002676",
    "1.8.16.0",
    "4.0.136",
    "marketplace.example",
    "https://www.marketplace.example/new/",
    "https://mobile-api.marketplace.example/",
    "https://id.marketplace.example",
    "https://pay.marketplace.example",
    "https://www.marketplace.example",
    "https://checkout.pay.marketplace.example/index/gateway?token=",
    "g2a_mobile",
    "marketplace://id.marketplace.example",
    "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com",
    true,
    true,
    null,
    "www.marketplace.example",
    "electronicsmobile",
    "160",
    "4.0.136",
    "prod",
    "https://www.marketplace.example/terms-and-conditions",
    "https://www.marketplace.example/privacy-policy",
) {
    companion object
}
