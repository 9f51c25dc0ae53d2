/*
 * Abstract holder of build and server settings: a concrete subclass passes every value once
 * through the constructor, and the fields stay read-only afterwards.
 */
package com.g2a.commons.model

import androidx.annotation.Keep

@Keep
abstract class CommonConstants(
    @JvmField val APPLICATION_ID: String,
    @JvmField val APP_VERSION: String,
    @JvmField val API_VERSION: String,
    @JvmField val APP_NAME_VERSION: String,
    @JvmField val DOMAIN: String,
    @JvmField val G2A_NEW_LAYOUT_SERVER: String,
    @JvmField val G2A_MOBILE_API_SERVER: String,
    @JvmField val G2A_ID_SERVER: String,
    @JvmField val G2A_PAY_SERVER: String,
    @JvmField val G2A_MARKETPLACE_SERVER: String,
    @JvmField val CHECKOUT_URL: String,
    @JvmField val CLIENT_ID: String,
    @JvmField val CLIENT_REDIRECT: String,
    @JvmField val GOOGLE_CLIENT_ID: String,
    @JvmField val ANALYTICS_ENABLED: Boolean,
    @JvmField val SCREEN_SECURE_ENABLED: Boolean,
    @JvmField val CONFIG_PATH: String?,
    @JvmField val APPLINK_HOST: String,
    @JvmField val ELECTRONICS_ADID: String?,
    @JvmField val ELECTRONICS_ID: String?,
    @JvmField val BUILD_NAME: String?,
    @JvmField val BUILD_FLAVOUR: String?,
    @JvmField val TERMS_AND_CONDITIONS_PAGE: String?,
    @JvmField val PRIVACY_POLICY: String?
)
