/*
 * Currency-change event payload; unlike the other payloads here, it forwards appVersion to the
 * base applicationVersion instead of using the default.
 */
package com.g2a.commons.firebase.models

class CurrencyChangedParams(
    val currencyChangedFrom: String,
    val currencyChangedTo: String,
    override val eventVersion: Float = 1.0f,
    val appVersion: String? = ""
) : BaseEventPayload(eventVersion, applicationVersion = appVersion)
