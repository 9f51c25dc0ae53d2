/*
 * Maps the parsed plus box DTOs onto the commons domain models, with toPlusBoxDetails as the entry
 * point. It copies flags and strings as they are and parses the expiry string into a Date. Nested
 * objects go to toPlusBoxDiscount and toPlusBoxProduct, and each is skipped when its field is
 * null.
 */
package com.g2a.data.entity.plus_box

import com.g2a.commons.model.plus_box.PlusBoxAddToCart
import com.g2a.commons.model.plus_box.PlusBoxDetails
import com.g2a.commons.model.plus_box.PlusBoxDiscount
import com.g2a.commons.model.plus_box.PlusBoxDiscountDetails

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import timber.log.Timber

private fun parseIsoDate(dateString: String): Date? {
    return try {
        // The pattern needs whole seconds and a literal trailing Z. Fractional seconds or a
        // numeric offset fail to parse and lead to null.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            // The quoted 'Z' is plain text to the formatter, so without a UTC zone the device's
            // default zone would shift the parsed instant.
            timeZone = TimeZone.getTimeZone("UTC")
        }
        dateFormat.parse(dateString)
    } catch (e: Exception) {
        // Any exception is caught, including ParseException, so a malformed expiry never breaks
        // mapping and the field just becomes null.
        Timber.d("PLUS BOX -> ${e.message}")

        return null
    }
}

fun PlusBoxDetailsDTO.toPlusBoxDetails(): PlusBoxDetails {
    return PlusBoxDetails(
        rewardAvailable = this.rewardAvailable,
        rewardAvailableUntil = this.rewardAvailableUntil?.let { parseIsoDate(it) },
        discountCode = this.discountCode?.toPlusBoxDiscount(),
        addToCart = this.addToCart?.toPlusBoxProduct(),
        nextReward = this.nextReward,
    )
}

/**
 * remainingTTL and campaign are always null, and the discount unit is always "%".
 */
fun PlusBoxDiscountCodeDTO.toPlusBoxDiscount(): PlusBoxDiscount {
    // When the discount object is missing, discount stays null rather than holding a detail with
    // only the "%" unit.
    return PlusBoxDiscount(
        code = this.code,
        remainingTTL = null,
        discount = this.discount?.let { PlusBoxDiscountDetails(null, "%", it.discountPercent) },
        campaign = null
    )
}

fun PlusBoxAddToCartDTO.toPlusBoxProduct(): PlusBoxAddToCart {
    // The wrapper is always created, even when product is null.
    return PlusBoxAddToCart(product = product?.toPlusBoxProduct())
}
