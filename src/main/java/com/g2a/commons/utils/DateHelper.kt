/*
 * Date utilities built on java.util.Date: comparisons against the device clock, fixed offsets from
 * an order date, parsing of UTC timestamps, and formatting of countdown parts. Each format* helper
 * takes a total number of seconds and returns one two-digit field. Minutes and seconds wrap at 60,
 * but hours and days do not. Parsing helpers return false or null instead of throwing.
 */
package com.g2a.commons.utils

import android.icu.util.Calendar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max

object DateHelper {
    fun isFutureDate(date: Date?): Boolean =
        date?.after(Date()) ?: false

    /**
     * Null or blank input gives false; Instant.parse needs ISO-8601 text with a zone such as a
     * trailing Z, and any failure gives false.
     */
    fun isFutureDate(dateString: String?): Boolean = try {
        val date = dateString?.takeIf { it.isNotBlank() }?.let { Date.from(Instant.parse(it)) }
        isFutureDate(date)
    } catch (e: Exception) {
        false
    }

    /**
     * A null seconds value counts as 0, and a null date gives null.
     */
    fun addSecondsToDate(numberOfSecondsToAdd: Long?, date: Date?): Date? {
        var numberOfSecondsToAdd = numberOfSecondsToAdd
        if (numberOfSecondsToAdd == null) numberOfSecondsToAdd = 0
        return date?.toInstant()?.plusSeconds(numberOfSecondsToAdd)?.let { Date.from(it) }
    }

    fun formatDate(date: Date): String {
        val dateFormat = SimpleDateFormat("MMM d, yyyy HH:mm", Locale.ENGLISH)
        return dateFormat.format(date)
    }

    /**
     * For 3725 seconds, formatSeconds gives "05", formatMinutes "02" and formatHours "01"; for
     * 90000 seconds formatHours gives "25", because hours are not wrapped at 24.
     */
    @JvmStatic
    fun formatSeconds(locale: Locale, diff: Long): String =
        "%02d".format(
            locale,
            diff % 60
        )

    @JvmStatic
    fun formatMinutes(locale: Locale, diff: Long): String =
        "%02d".format(
            locale,
            (diff / 60) % 60
        )

    @JvmStatic
    fun formatHours(locale: Locale, diff: Long): String =
        "%02d".format(
            locale,
            diff / 3600
        )

    /**
     * Whole days by integer division; 90000 seconds gives "01".
     */
    fun formatDays(locale: Locale, diff: Long): String =
        "%02d".format(
            locale,
            diff  / (3600 * 24)
        )

    /**
     * Uses the android.icu Calendar in the default zone and locale; adding to HOUR_OF_DAY moves
     * the time by exactly 48 hours.
     */
    fun get48HoursLaterDate(orderDate: Date?): Date {
        val cal = Calendar.getInstance() // creates calendar
        cal.time = orderDate // sets calendar time/date
        cal.add(Calendar.HOUR_OF_DAY, 48) // adds 48 hours
        return cal.time // returns new date object, 48 hours in the future
    }

    /**
     * Adds 30 calendar days in the default zone, which can differ from 720 hours across a
     * daylight-saving change.
     */
    fun get30DaysLaterDate(orderDate: Date?): Date {
        val cal = Calendar.getInstance() // creates calendar
        cal.time = orderDate // sets calendar time/date
        cal.add(Calendar.DAY_OF_MONTH, 30) // adds 30 days
        return cal.time // returns new date object, 30 days in the future
    }

    fun get24HoursLaterDate(orderDate: Date?): Date {
        val cal = Calendar.getInstance() // creates calendar
        cal.time = orderDate // sets calendar time/date
        cal.add(Calendar.HOUR_OF_DAY, 24) // adds 24 hours
        return cal.time // returns new date object, 24 hours in the future
    }

    /**
     * Whole hours, then whole days, both truncated: 47 hours ahead gives 1, and any past date
     * gives 0.
     */
    fun getDaysLeftFromDate(date: Date): Int {
        val currentDate = Date()
        val time = (date.time - currentDate.time) / (3600 * 1000)
        val daysLeft = time / 24
        return max(0, daysLeft.toInt())
    }

    /**
     * Both bounds count as inside; a null bound gives false.
     */
    fun isDeviceTimeBetween(startDate: Date?, endDate: Date?): Boolean {
        if (startDate == null || endDate == null) return false
        val currentDate = Date()
        return (currentDate.after(startDate) || currentDate == startDate) &&
                (currentDate.before(endDate) || currentDate == endDate)
    }

    fun parseDate(dateString: String?): Date? {
        // 'Z' is a literal, so the formatter is set to UTC. Null or unparseable input gives null.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
        var date: Date? = null
        date = try {
            dateString?.let { sdf.parse(it) }
        } catch (e: ParseException) {
            null
        }
        return date
    }
}
