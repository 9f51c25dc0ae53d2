/*
 * Top-level extensions: one forwards to DateUtils.getDateOnlyPart, and the other formats a Date as
 * ISO 8601 in a given zone.
 */
@file:JvmName("DateUtilsKt")

package com.talsano.surveys.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal fun String.getDateOnlyPart(): String? = DateUtils.getDateOnlyPart(this)

fun Date.toIsoString(timeZone: TimeZone = TimeZone.getDefault()): String {
    val dateFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ssZ", Locale.US
    ).apply {
        this.timeZone = timeZone
    }
    val timestamp = dateFormat.format(this)
    // Inserts a colon into the offset, turning "+0200" into "+02:00".
    return timestamp.dropLast(2) + ":" + timestamp.takeLast(2)
}
