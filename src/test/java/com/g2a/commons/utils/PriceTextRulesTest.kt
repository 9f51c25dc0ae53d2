/*
 * Checks pure text helpers with no Android: Double.setPluralForm picks one of four labels by
 * language and value, String.mapLocalCurrencyWithPriceFloat formats a price with its currency, and
 * trimValue cuts analytics strings.
 */
package com.g2a.commons.utils

import com.g2a.commons.helpers.trimValue
import com.g2a.commons.model.mapLocalCurrencyWithPriceFloat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Rules of the price texts: plural forms, currency symbol placement, whole-unit currencies, hidden
 * zero prices, and the cut of analytics values.
 */
class PriceTextRulesTest {

    /**
     * The labels follow the positions of the four forms: singular, few, many and fraction.
     */
    private val forms = listOf("one", "few", "many", "fraction")

    @Test
    fun polishPluralFormsFollowTheLastDigitsAndTheFraction() {
        assertEquals("one", 1.0.setPluralForm(forms, "pl"))
        // 22 ends in 2 and is not in the teens, so it takes "few"; 12 (a teen) and 25 (ends in 5)
        // take "many".
        assertEquals("few", 22.0.setPluralForm(forms, "pl"))
        assertEquals("many", 12.0.setPluralForm(forms, "pl"))
        assertEquals("many", 25.0.setPluralForm(forms, "pl"))
        assertEquals("fraction", 2.5.setPluralForm(forms, "pl"))
        // French ignores the fraction: 1.9 is still singular.
        assertEquals("one", 1.9.setPluralForm(forms, "fr"))
        // For "en" the value 3 still picks the second form.
        assertEquals("few", 3.0.setPluralForm(forms, "en"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun pluralFormsNeedExactlyFourStrings() {
        // A list of two forms is rejected with IllegalArgumentException.
        1.0.setPluralForm(listOf("a", "b"), "pl")
    }

    @Test
    fun symbolCurrenciesGoFirstOthersFollowAndZeroIsHidden() {
        // EUR takes its symbol in front with a space and two decimals, while PLN takes its code
        // after the number.
        assertEquals("€ 10.50", "EUR".mapLocalCurrencyWithPriceFloat(10.5f))
        assertEquals("10.50 PLN", "PLN".mapLocalCurrencyWithPriceFloat(10.5f))
        // HUF is rounded to whole units with no decimals: 1234.6 becomes 1235.
        assertEquals("1235 HUF", "HUF".mapLocalCurrencyWithPriceFloat(1234.6f))
        // A zero price becomes the empty string unless hideIfZero is false.
        assertEquals("", "EUR".mapLocalCurrencyWithPriceFloat(0f))
        assertEquals("€ 0.00", "EUR".mapLocalCurrencyWithPriceFloat(0f, hideIfZero = false))
    }

    @Test
    fun analyticsValuesAreCutTo36Characters() {
        // 40 characters are cut to 36, and the empty string and null pass through unchanged.
        assertEquals("a".repeat(36), "a".repeat(40).trimValue())
        assertEquals("", "".trimValue())
        assertNull(null.trimValue())
    }
}
