/*
 * Converts between dates, millisecond spans and ISO 8601 strings, parsing in UTC with the US
 * locale. Parsing goes through fromIsoStringToMillis, which rewrites the offset and then tries a
 * pattern with milliseconds before one without. isZonedDateTimeIsoString reuses that parse as a
 * yes-or-no check.
 */
package com.talsano.surveys.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {

    @JvmStatic
    fun differenceBetweenDates(
        oldDate: Date,
        newDate: Date,
        timeUnit: TimeUnit
    ): Long {
        return differenceBetweenDates(oldDate.time, newDate.time, timeUnit)
    }

    fun differenceBetweenDates(
        oldDateMs: Long,
        newDateMs: Long,
        timeUnit: TimeUnit
    ): Long {
        // The result is negative when the new date precedes the old one, and convert truncates, so
        // 1500 ms in SECONDS gives 1.
        val diff = newDateMs - oldDateMs
        return timeUnit.convert(diff, TimeUnit.MILLISECONDS)
    }

    @Suppress("SpellCheckingInspection")
    private const val ISO_8601_PATTERN_WITHOUT_TIMEZONE_COLON = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    @Suppress("SpellCheckingInspection")
    private const val ISO_8601_PATTERN_WITHOUT_TIMEZONE_COLON_NO_MS = "yyyy-MM-dd'T'HH:mm:ssZ"
    private const val DATE_ONLY_PATTERN = "yyyy-MM-dd"

    /**
     * Returns null instead of throwing when the text does not match the pattern.
     */
    fun SimpleDateFormat.tryParseToMillis(input: String): Long? = try {
        this.parse(input)?.time
    } catch (_: ParseException) {
        null
    }

    internal fun fromIsoStringToMillis(dateTimeIso: String): Long? {
        // turns the "+HH:mm" offset into "+HHmm" so the "Z" pattern can parse it
        val timestamp = dateTimeIso
            .replace("Z", "+00:00")
            .let { it.dropLast(3) + it.takeLast(2) }

        val dateFormat = SimpleDateFormat(ISO_8601_PATTERN_WITHOUT_TIMEZONE_COLON, Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        // The pattern without milliseconds is tried only when the first parse fails, so text
        // without a fractional second still parses.
        return dateFormat.tryParseToMillis(timestamp) ?: SimpleDateFormat(
            ISO_8601_PATTERN_WITHOUT_TIMEZONE_COLON_NO_MS,
            Locale.US
        ).also {
            it.timeZone = TimeZone.getTimeZone("UTC")
        }.tryParseToMillis(timestamp)
    }

    internal fun isZonedDateTimeIsoString(value: String): Boolean {
        return fromIsoStringToMillis(value) != null
    }

    internal fun getDateOnlyPart(inputDate: String): String? {
        try {
            val dateFormat = SimpleDateFormat(DATE_ONLY_PATTERN, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            // Parsing and then re-formatting drops anything after the date, since parse(String)
            // reads only the leading text it needs; unparseable input yields null.
            return dateFormat.parse(inputDate)?.let { dateFormat.format(it) }
        } catch (_: ParseException) {
            return null
        }
    }
}
