/*
 * Renders a number of seconds into optional TextViews for seconds, minutes, hours and days. The
 * test value is 2 days, 23 h, 5 min and 9 s (259509 s). With a days view the hours show only the
 * last day's 23. Without one they show all 2 × 24 + 23 = 71.
 */
package com.g2a.commons.utils

import android.app.Application
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The countdown's blocks: hours under a day beside a days block, all the hours without one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimerRendererTest {

    /**
     * Four new views, taken by destructuring in the order seconds, minutes, hours, days.
     */
    private fun views() = List(4) { TextView(RuntimeEnvironment.getApplication()) }
    private val left = 2 * 86_400L + 23 * 3_600L + 5 * 60L + 9

    @Test
    fun hoursBesideADaysBlockAreThoseOfTheLastDayWithoutOneAllOfThem() {
        val (seconds, minutes, hours, days) = views()
        TimerRenderer(seconds, minutes, hours, days).renderSecondsLeft(left)
        assertEquals(listOf("02", "23", "05", "09"), listOf(days, hours, minutes, seconds).map { it.text.toString() })

        // The days and seconds views are passed as null, so the renderer takes nullable views and
        // folds the days into the hours.
        val (_, _, allHours, _) = views().also { TimerRenderer(null, it[1], it[2], null).renderSecondsLeft(left) }
        assertEquals("71", allHours.text.toString())
    }
}
