/*
 * Holds a list of currency strings exactly as given, with no checks.
 */
package com.g2a.commons.model.currencies

data class Currencies(
    val currencies: List<String>,
)
