/*
 * Chooses one of four caller-supplied word forms for a number by language. Polish rules use the
 * integer part and the first decimal digit. French and all other languages use only the integer
 * part.
 */
package com.g2a.commons.utils

import java.util.Locale

fun Double.setPluralForm(listOfStrings: List<String>, locale: String? = null): String {
    // A list without exactly four forms throws before the locale is checked, even for French,
    // which reads only two.
    if (listOfStrings.size != 4) {
        throw IllegalArgumentException("The list of strings has to contain 4 elements")
    }

    val number = this.round(1)
    // For 2.5 this gives decimal 5 and integer 2, so Polish picks the fractional form.
    val decimal = (number * 10.0 % 10).toInt()
    val integer = number.toInt()

    // A null locale falls back to the device's default language code.
    val localeOfSystem = locale ?: Locale.getDefault().language

    return when (localeOfSystem) {
        "pl" -> getPolishPluralForm(integer, decimal, listOfStrings)
        "fr" -> getFrenchPluralForm(integer, listOfStrings)
        else -> getOtherPluralForm(integer, listOfStrings)
    }
}

private fun getPolishPluralForm(integer: Int, decimal: Int, listOfStrings: List<String>): String {
    // For 22, 22 % 10 is 2 and 22 % 100 is 22, so it gets the second form; 12 is excluded by the
    // 12..14 check and gets the third.
    return when {
        // 1 zł
        integer == 1 && decimal == 0 -> listOfStrings[0]

        // 2...4 zł, 22...24 zł, 32...34 zł
        decimal == 0 && (integer % 10) in 2..4 && !(integer % 100 in 12..14) -> listOfStrings[1]

        // 0 zł, 5..21 zł
        (decimal == 0 && integer != 1 && (integer % 10) in 0..1) || (decimal == 0 && (integer % 10) in 5..9) || (decimal == 0 && integer % 100 in 12..14) -> listOfStrings[2]

        // fractional amounts
        else -> listOfStrings[3]
    }
}

private fun getFrenchPluralForm(integer: Int, listOfStrings: List<String>): String {
    return when (integer) {
        in 0..1 -> listOfStrings[0]
        else -> listOfStrings[1]
    }
}

private fun getOtherPluralForm(integer: Int, listOfStrings: List<String>): String {
    return when (integer) {
        // The decimal part is not passed here, so 1.5 picks the first form just as 1 does.
        1 -> listOfStrings[0]
        0, in 1..1 -> listOfStrings[1]
        else -> listOfStrings[1]
    }
}
