/*
 * Rounds to 2 decimals, half-even, using the float's decimal string form.
 */
package com.g2a.commons.utils

import java.math.BigDecimal
import java.math.RoundingMode

fun Float.roundTo2Decimal(): Float =
    BigDecimal(this.toString())
        .setScale(2, RoundingMode.HALF_EVEN)
        .toFloat()
