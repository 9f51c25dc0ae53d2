/*
 * Converts a CurrenciesDTO into the commons Currencies model, passing its currency list on as is.
 */
@file:JvmName("CurrenciesDTOKt")

package com.g2a.data.entity.currencies

import com.g2a.commons.model.currencies.Currencies

fun CurrenciesDTO.toCurrencies() = Currencies(currencies)
