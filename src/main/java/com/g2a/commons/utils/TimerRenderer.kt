/*
 * Writes a countdown into minute and hour views, and into optional second and day views,
 * formatting each through DateHelper with the default locale. renderSecondsLeft enables the views
 * and fills them from the remaining seconds. renderTimeEnd fills them with zero and then disables
 * them.
 */
package com.g2a.commons.utils

import android.widget.TextView

import java.util.Locale

class TimerRenderer(
    private val seconds: TextView?,
    private val minutes: TextView,
    private val hours: TextView,
    private val days: TextView?
) {

    fun renderSecondsLeft(secondsLeft: Long) {
        // Views are re-enabled here, so a timer shown again after renderTimeEnd looks active once
        // more.
        seconds?.isEnabled = true
        minutes.isEnabled = true
        hours.isEnabled = true
        days?.isEnabled = true

        val currentLocale: Locale = Locale.getDefault()

        seconds?.text = DateHelper.formatSeconds(currentLocale, secondsLeft)
        minutes.text = DateHelper.formatMinutes(currentLocale, secondsLeft)
        // Beside a days view, the hours are those of the last day.
        hours.text = DateHelper.formatHours(currentLocale, if (days == null) secondsLeft else secondsLeft % (24 * 3600))
        days?.text = DateHelper.formatDays(currentLocale, secondsLeft)
    }

    fun renderTimeEnd() {
        val currentLocale: Locale = Locale.getDefault()

        seconds?.text = DateHelper.formatSeconds(currentLocale,  0L)
        minutes.text = DateHelper.formatMinutes(currentLocale,  0L)
        hours.text = DateHelper.formatHours(currentLocale,  0L)
        days?.text = DateHelper.formatDays(currentLocale,  0L)

        seconds?.isEnabled = false
        minutes.isEnabled = false
        hours.isEnabled = false
        days?.isEnabled = false
    }
}
