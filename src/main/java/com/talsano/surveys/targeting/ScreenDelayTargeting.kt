/*
 * Turns per-screen delay triggers into timed callbacks. updateActiveScreens matches each active
 * screen to a trigger by name and works out how much of its delay is left. It then launches one
 * coroutine that fires the callback as each distinct remaining delay passes. A separate job fires
 * a callback 3000 ms after it is scheduled. Each launch cancels the job it replaces, and clear
 * stops both jobs and empties the triggers.
 */
package com.talsano.surveys.targeting

import com.talsano.surveys.helpers.Logger
import com.talsano.surveys.utils.TimestampProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ScreenDelayTargeting(
    private val timestampProvider: TimestampProvider,
    private val logger: Logger,
    mainDispatcher: CoroutineDispatcher,
) {

    private var screenTriggers: Set<ScreenDelayTrigger> = emptySet()

    private var activeScreenDelayJob: Job? = null
    private var screenOrientationDelayJob: Job? = null

    private val coroutineScope = CoroutineScope(mainDispatcher)

    fun setupDelayTriggers(triggers: Set<ScreenDelayTrigger>) {
        screenTriggers = triggers
        activeScreenDelayJob?.cancel()
    }

    /**
     * Each call cancels the previous screen job, so only the latest set of screens is timed.
     * Remaining delays are computed before the launch.
     */
    fun updateActiveScreens(activeScreens: Set<ActiveScreen>, onDelayElapsed: () -> Unit) {
        activeScreenDelayJob?.cancel()
        val remainingDelaysList = getAllRemainingDelaysFor(activeScreens)

        activeScreenDelayJob = coroutineScope.launch {
            scheduleScreenDelays(remainingDelaysList, onDelayElapsed)
        }
    }

    /**
     * Rescheduling cancels a pending call, so the callback runs once, 3000 ms after the latest
     * request.
     */
    fun scheduleScreenOrientationDelay(onDelayElapsed: () -> Unit) {
        screenOrientationDelayJob?.cancel()
        screenOrientationDelayJob = coroutineScope.launch {
            delay(3000)
            onDelayElapsed()
        }
    }

    fun clear() {
        activeScreenDelayJob?.cancel()
        screenOrientationDelayJob?.cancel()
        screenTriggers = emptySet()
    }

    private suspend fun scheduleScreenDelays(
        delays: Set<Long>,
        onDelayElapsed: () -> Unit,
    ) {
        // Example: the delays {5000, 2000} sort to 2000 then 5000. The loop waits 2000 ms and
        // fires, then waits 3000 ms and fires again.
        val list = delays.sorted()
        var elapsedDelays = 0L
        // Delays are counted from now, so each step only waits for the difference to the previous one
        list.forEach { delayMs ->
            val remainingDelayMs = delayMs - elapsedDelays
            logger.log("Scheduling screen delay: $remainingDelayMs ms")
            delay(remainingDelayMs)
            logger.log("Delay elapsed")
            onDelayElapsed()
            elapsedDelays += remainingDelayMs
        }
    }

    /**
     * Remaining delay is the trigger's seconds times 1000, minus the time since creation. For
     * example, a 10 s trigger on a screen created 4000 ms ago leaves 6000 ms. Unmatched screens,
     * zero-second triggers and non-positive results add nothing, and equal results merge.
     */
    private fun getAllRemainingDelaysFor(activeScreens: Set<ActiveScreen>): Set<Long> {
        val remainingDelays = mutableSetOf<Long>()
        activeScreens.forEach { screen ->
            val trigger = findMatchingTriggerFor(screen)
            trigger?.let {
                if (trigger.delayInSeconds > 0) {
                    val timeActive = System.currentTimeMillis() - screen.timeOfCreationMs
                    val remainingDelay = trigger.delayInSeconds * 1000L - timeActive
                    if (remainingDelay > 0) {
                        remainingDelays.add(remainingDelay)
                    }
                }
            }
        }
        return remainingDelays
    }

    /**
     * Returns the first trigger with the same screen name, or null.
     */
    private fun findMatchingTriggerFor(activeScreen: ActiveScreen): ScreenDelayTrigger? {
        return screenTriggers
            .find { trigger -> trigger.screenName == activeScreen.screenName }
    }
}
