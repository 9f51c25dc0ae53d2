/*
 * Formats a price for display, called on a currency code string. When the code names a
 * CurrencySymbol entry, that symbol goes before the amount (after it in the bundle variant);
 * otherwise the code itself follows the amount. CurrencyFormatter produces the amounts, and most
 * variants blank the whole text through hideIfPriceZero when the price is zero.
 */
package com.g2a.commons.model

import com.g2a.commons.model.Currencies.CurrencySymbol
import com.g2a.commons.utils.CurrencyFormatter

/**
 * Returns an empty string when the receiver is null or the price is exactly zero, and the text
 * unchanged otherwise; the Double overload below does the same for Price.convertedPrice.
 */
private fun String?.hideIfPriceZero(price: Float): String {
    return when {
        price == 0F || this == null -> ""
        else -> this
    }
}

private fun String?.hideIfPriceZero(price: Double): String {
    return when {
        price == 0.0 || this == null -> ""
        else -> this
    }
}


/**
 * The amount comes from CurrencyFormatter.formatBasePrice, but whether the text is blanked depends
 * on price.convertedPrice.
 */
fun String.mapLocalCurrencyWithBasePrice(price: Price) =
        if (CurrencySymbol.values().map { it.name }.contains(this))
            "${CurrencySymbol.valueOf(this).symbol} ${CurrencyFormatter.formatBasePrice(price)}".hideIfPriceZero(price.convertedPrice)
        else
            "${CurrencyFormatter.formatBasePrice(price)} $this".hideIfPriceZero(
                    price.convertedPrice
            )


fun String.mapLocalCurrencyWithPrice(price: Price) =
        if (CurrencySymbol.values().map { it.name }.contains(this))
            "${CurrencySymbol.valueOf(this).symbol} ${CurrencyFormatter.format(price)}".hideIfPriceZero(price.convertedPrice)
        else
            "${CurrencyFormatter.format(price)} $this".hideIfPriceZero(
                    price.convertedPrice
            )


/**
 * With hideIfZero set to false, a zero price still produces the formatted text.
 */
fun String.mapLocalCurrencyWithPriceFloat(price: Float, hideIfZero: Boolean = true): String {
    val text = if (CurrencySymbol.values().map { it.name }.contains(this))
        "${CurrencySymbol.valueOf(this).symbol} ${CurrencyFormatter.formatPrice(this, price)}"
    else {
        "${CurrencyFormatter.formatPrice(this, price)} $this"
    }
    return when (hideIfZero) {
        true -> text.hideIfPriceZero(price)
        else -> text
    }
}

fun String.mapLocalCurrencyWithPriceForBundle(price: Price) =
        if (CurrencySymbol.values().map { it.name }.contains(this))
            "${CurrencyFormatter.format(price)} ${CurrencySymbol.valueOf(this).symbol}".hideIfPriceZero(price.convertedPrice)
        else
            "${CurrencyFormatter.format(price)} $this".hideIfPriceZero(
                    price.convertedPrice
            )


/**
 * The minus sign sits directly before the amount, after any leading symbol.
 */
fun String.mapLocalCurrencyWithDiscountPriceFloat(price: Float): String {
    return if (CurrencySymbol.values().map { it.name }.contains(this))
        "${CurrencySymbol.valueOf(this).symbol} -${CurrencyFormatter.formatPrice(this, price)}".hideIfPriceZero(price)
    else
        "-${CurrencyFormatter.formatPrice(this, price)} $this".hideIfPriceZero(price)
}
