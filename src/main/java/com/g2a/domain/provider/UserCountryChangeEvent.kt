/*
 * Immutable event holding one country string; equality compares that string.
 */
package com.g2a.domain.provider

data class UserCountryChangeEvent(
    val country: String
)
