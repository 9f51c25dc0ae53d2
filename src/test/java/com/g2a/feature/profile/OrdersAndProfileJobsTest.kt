package com.g2a.feature.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.g2a.feature.ShownViews
import com.g2a.marketplace.AppHostRunner
import com.g2a.marketplace.AppRun
import com.g2a.marketplace.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The orders and profile jobs from the app's start (AppRun) against the backend stand-in: the
 * currency chosen in the profile tab.
 */
@RunWith(AppHostRunner::class)
class OrdersAndProfileJobsTest {

    private val app = AppRun()

    /** Runs the app until [done] holds (up to 30 s of its clock), else fails with what the screen shows. */
    private fun until(done: () -> Boolean) {
        if (!app.runUntil(30, done)) throw AssertionError("not reached; the screen shows ${ShownViews.texts()}")
    }

    @Test
    fun currencyChosenInTheProfileIsShown() {
        app.start("g2a://g2a.com/profile")
        until { app.screen() is ProfileFragment && "Profile currency EUR" in ShownViews.texts() }
        assertTrue(ShownViews.tap("Profile currency EUR"))
        until { "USD" in ShownViews.texts() }
        assertTrue(ShownViews.tap("USD"))
        until { "Profile currency USD" in ShownViews.texts() }
    }
}
