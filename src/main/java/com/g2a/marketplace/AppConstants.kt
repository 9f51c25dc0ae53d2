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
    backendUrl?.let { "$it/new/" } ?: "https://www.marketplace.example/new/",
    backendUrl?.let { "$it/" } ?: "https://mobile-api.marketplace.example/",
    backendUrl ?: "https://id.marketplace.example",
    backendUrl ?: "https://pay.marketplace.example",
    backendUrl ?: "https://www.marketplace.example",
    backendUrl?.let { "$it/index/gateway?token=" } ?: "https://checkout.pay.marketplace.example/index/gateway?token=",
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

/**
 * The system property marketplace.backend.url (e.g. http://127.0.0.1:8089) points the mobile API,
 * new layout, id, pay, www and checkout URLs at one origin; unset, the URLs above stay.
 */
private val backendUrl: String? get() = System.getProperty("marketplace.backend.url")
