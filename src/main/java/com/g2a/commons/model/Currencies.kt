package com.g2a.commons.model

import java.util.Currency

/**
 * Currency facts the price formatting needs: the currencies written with a symbol in front of the
 * amount, the currencies shown without minor units, and display names.
 */
object Currencies {

    /**
     * Currencies whose symbol goes before the amount, e.g. "€ 10.00"; every other code follows the
     * amount ("10.00 PLN").
     */
    enum class CurrencySymbol(val symbol: String) {
        EUR("€"),
        USD("$"),
        GBP("£")
    }

    /**
     * Currencies whose prices are shown in whole units.
     */
    enum class CurrenciesWithoutPennies {
        HUF,
        JPY,
        KRW,
        CLP,
        ISK
    }

    /**
     * Display name of the ISO code in the device language; the code itself when it is not a known
     * currency.
     */
    fun currencyName(code: String): String =
        try {
            Currency.getInstance(code).displayName
        } catch (e: IllegalArgumentException) {
            code
        }
}
