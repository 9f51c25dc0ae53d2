/*
 * Rounds by scaling with 10^decimals: 2.346 with 2 gives 2.35.
 */
package com.g2a.commons.utils

fun Double.round(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    return kotlin.math.round(this * multiplier) / multiplier
}
