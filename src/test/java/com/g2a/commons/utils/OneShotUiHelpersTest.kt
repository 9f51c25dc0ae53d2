/*
 * Runs on Robolectric's main looper to check SingleLiveEvent, the throttled click listener and
 * Paginator. A hand-made LifecycleOwner held in RESUMED lets observers receive values without an
 * activity. The click test moves the paused main looper's clock forward to space the taps. The
 * paginator test calls advanceForLimit over and over with the same total and reads the page state
 * after each call.
 */
package com.g2a.commons.utils

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * One-shot UI rules: an event reaches one observer once, a fast second tap is dropped, and paging
 * stops once the loaded pages cover the total.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneShotUiHelpersTest {

    private class Owner : LifecycleOwner {
        /**
         * createUnsafe skips LifecycleRegistry's main-thread checks, so the test can set the state
         * directly.
         */
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun singleLiveEventIsDeliveredOnceAndNotReplayed() {
        val event = SingleLiveEvent<String?>()
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val first = mutableListOf<String?>()
        event.observe(owner) { first.add(it) }

        event.value = "a"
        val late = mutableListOf<String?>()
        event.observe(owner) { late.add(it) }
        // The first observer gets "a" and then the null sent by call(), while the later observer
        // gets neither, so a value goes only to the first observer and is never replayed.
        event.call()

        assertEquals(listOf("a", null), first)
        assertEquals(emptyList<String?>(), late)
    }

    @Test
    fun throttledClickDropsTapsInsideThePeriod() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setOnClickListenerThrottled(periodMs = 500L) { clicks++ }

        // Moves the clock 1 s forward before the first tap, so that tap lies well past any 500 ms
        // period measured from the start of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        view.performClick()

        // The taps come at 1000, 1300 and 1600 ms: the one at 1300 is dropped (300 ms < 500 ms),
        // and the one at 1600 counts because 600 ms have passed since the last accepted tap.
        assertEquals(2, clicks)
    }

    @Test
    fun paginatorStopsWhenPagesCoverTheTotal() {
        // With a page size of 20 and a total of 45, pages 1–2 cover 40 < 45, so loading can go on;
        // after the third advance, pages 1–3 cover 60 ≥ 45, so it stops at page 4.
        val paginator = Paginator(20)
        paginator.advanceForLimit(45)
        paginator.advanceForLimit(45)
        assertEquals(true, paginator.canLoadNextPage())
        paginator.advanceForLimit(45)
        assertEquals(false, paginator.canLoadNextPage())
        assertEquals(4, paginator.currentPage)

        paginator.resetPage()
        // After the reset the page is back at 1, but isLoading true still blocks loading the next
        // page.
        paginator.isLoading = true
        assertEquals(1, paginator.currentPage)
        assertEquals(false, paginator.canLoadNextPage())
    }
}
