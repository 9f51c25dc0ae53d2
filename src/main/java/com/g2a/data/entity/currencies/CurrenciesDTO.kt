/*
 * Holds a list of currency strings, which gets mapped to the commons Currencies model.
 */
package com.g2a.data.entity.currencies

data class CurrenciesDTO(
    val currencies: List<String>,
)
