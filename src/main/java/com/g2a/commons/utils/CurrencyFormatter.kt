/*
 * Formats money amounts as text using each currency's decimal rules, with no currency symbol. The
 * companion builds one formatter per currency code on first request and keeps it in a cache. Each
 * new instance sets up a UK-locale currency DecimalFormat in its init block. Grouping is turned
 * off except for USD, fraction digits come from the java Currency, codes listed in
 * Currencies.CurrenciesWithoutPennies get zero decimals, and the symbol is blanked. Output has
 * non-breaking spaces replaced by plain spaces and is trimmed.
 */
package com.g2a.commons.utils

import com.g2a.commons.model.Currencies
import com.g2a.commons.model.Price
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.HashMap
import java.util.Locale

class CurrencyFormatter private constructor(private val currencyCode: String) {
    companion object {
        /**
         * Keyed by the exact currency code string; entries are added in get and never removed.
         */
        private val formatterMap: HashMap<String, CurrencyFormatter> = HashMap()

        /**
         * A null code falls back to "EUR" before the lookup.
         */
        fun formatPrice(currencyCode: String?, price: Float): String {
            return get(currencyCode ?: "EUR").formatPrice(price)
        }

        fun format(price: Price): String {
            // Uses convertedPrice, while formatBasePrice uses basePrice; both take the currency
            // from price.currency.
            return get(price.currency).formatPrice(price.convertedPrice)
        }

        fun formatBasePrice(price: Price): String {
            return get(price.currency).formatPrice(price.basePrice)
        }

        /**
         * Returns the cached instance if present, otherwise builds and stores one, so each code
         * runs the init setup once.
         */
        fun get(currencyCode: String): CurrencyFormatter =
                formatterMap[currencyCode] ?: CurrencyFormatter(currencyCode).also {
                    formatterMap[currencyCode] = it
                }

        /**
         * Currency.getInstance throws for unknown or malformed codes; any exception is turned into
         * null here.
         */
        fun getCurrencyForCode(code: String): Currency? =
                try {
                    Currency.getInstance(code)
                } catch (e: Exception) {
                    null
                }
    }

    private val currencyFormatter: DecimalFormat =
            NumberFormat.getCurrencyInstance(Locale.UK) as DecimalFormat

    /**
     * For EUR, 1234.5 gives "1234.50"; for USD, where grouping stays on, it gives "1,234.50".
     */
    fun format(value: Double) = currencyFormatter.format(value)
            .replace('\u00a0', ' ').trim()

    fun formatPrice(value: Double) = format(value)

    fun format(value: Float) = format(value.toDouble())

    fun formatPrice(value: Float) = format(value)

    init {
        // The match is exact and case-sensitive, so "usd" also loses its thousands separators.
        if (currencyCode != "USD") currencyFormatter.isGroupingUsed = false

        initCurrencyFormatter(currencyFormatter, currencyCode)
    }

    private fun initCurrencyFormatter(currencyFormatter: DecimalFormat, currencyCode: String) {
        val currency = getCurrencyForCode(currencyCode)

        // An unrecognised code keeps the fraction digits of the UK locale's default currency.
        if (currency != null) {
            currencyFormatter.currency = currency
            currencyFormatter.maximumFractionDigits = currency.defaultFractionDigits
            currencyFormatter.minimumFractionDigits = currency.defaultFractionDigits
        }

        // this currency doesn't support decimals
        val noPenniesCurrency =
                Currencies.CurrenciesWithoutPennies.values().find {
                    it.name == currencyCode
                }

        // Only the maximum is lowered; DecimalFormat then pulls the minimum down to match, so no
        // decimals are printed.
        if (noPenniesCurrency != null) {
            currencyFormatter.maximumFractionDigits = 0
        }

        // The getter returns a copy, so the symbol change only takes effect once the symbols are
        // set back.
        val dfs =
                currencyFormatter.decimalFormatSymbols
        // This must come after setting the currency above, because setting the currency also
        // resets the symbol.
        dfs.currencySymbol = ""
        currencyFormatter.decimalFormatSymbols = dfs
    }
}
