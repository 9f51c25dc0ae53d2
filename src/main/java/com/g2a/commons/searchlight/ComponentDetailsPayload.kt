/*
 * Carries optional details of one component event, including a nested happy hours payload, and
 * every field defaults to null so callers set only what applies.
 */
package com.g2a.commons.searchlight

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed during code shrinking.
 */
@Keep
data class ComponentDetailsPayload(
    val happyHours: HappyHoursPayload? = null,
    val name: String? = null,
    val componentVersion: String? = null,
    val clickLocation: String? = null,
    val discountValue: String? = null,
    val discountUnit: String? = null,
    val subscriptionId: String? = null,
    val bundleId: String? = null,
    val bundleBasePrice: String? = null,
    val productId: String? = null,
    val bundleSource: String? = null,
)
