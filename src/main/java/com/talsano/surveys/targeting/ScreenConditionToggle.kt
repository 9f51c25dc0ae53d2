/*
 * Decides whether any of a set of screen conditions is met, optionally only after the user has
 * stayed on the screen for delayInSeconds. It registers itself with the screen observable on
 * creation and reevaluates every condition on each state change. For each condition it either
 * passes at once or schedules a TimerTask on the shared Timer for the remaining time. update,
 * clear and the timer tasks all hold this object's lock, and clear stops observation and cancels
 * pending tasks.
 */
package com.talsano.surveys.targeting

import com.talsano.surveys.helpers.Observable
import java.util.HashSet
import java.util.Timer
import java.util.TimerTask

internal class ScreenConditionToggle(
    private val screenConditions: Set<ScreenCondition>,
    private val delayInSeconds: Int,
    private val timer: Timer,
    private val screenObservable: Observable<CurrentScreensState>,
    listener: ConditionToggle.Listener,
) : ConditionToggle(listener), Observable.Observer<CurrentScreensState> {
    init {
        screenObservable.addObserver(this)
    }

    @Synchronized
    override fun update(arg: CurrentScreensState) {
        if (arg.invokedScreen == null) return
        // Each event starts from not passed, and a condition sets the flag again either now or
        // when its timer fires.
        conditionPassed = false
        for (screen in screenConditions) {
            updateCondition(arg, screen)
        }
    }

    private fun updateCondition(
        state: CurrentScreensState,
        condition: ScreenCondition,
    ) {
        // Any pending task is cancelled first so an earlier schedule does not also fire alongside
        // a new one.
        condition.cancelTask()

        val currentScreens: MutableSet<String> = HashSet(state.currentScreens)
        if (currentScreens.isNotEmpty()) {
            val iterator = currentScreens.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() == condition.screenName) {
                    if (delayInSeconds == 0) {
                        onConditionPassed()
                        return
                    }

                    // Remaining time is computed before the entry time is recorded, so a first
                    // entry waits the full delay. delayInSeconds times 1000L multiplies as Long,
                    // which avoids Int overflow. Example: a 5 s delay with entry at 10000 and now
                    // 12000 schedules 3000 ms.
                    val currentTs = System.currentTimeMillis()
                    val delayInMs = delayInSeconds * 1000L
                    val waitTime =
                        condition.calculateRemainingTime(
                            baseDelayInMs = delayInMs,
                            currentTs = currentTs,
                        )
                    condition.updateEntryTimeIfShould(currentTs)

                    if (waitTime <= 0) {
                        onConditionPassed()
                        return
                    }

                    val task =
                        object : TimerTask() {
                            // Needed because TimerTask.cancel does not stop a run that has already
                            // started.
                            private var cancelled = false

                            override fun cancel(): Boolean {
                                cancelled = true
                                return super.cancel()
                            }

                            override fun run() {
                                // Runs on the Timer thread and takes this object's lock, so a task
                                // cancelled by update or clear does not report.
                                synchronized(this@ScreenConditionToggle) {
                                    if (!cancelled) onConditionPassed()
                                }
                            }
                        }
                    condition.timerTask = task
                    timer.schedule(task, waitTime)
                    return
                }
            }
        }

        // Reached only when the condition's screen is not among the current screens, so the next
        // entry starts a full wait again.
        condition.resetFirstEntryTimestamp()
    }

    private fun onConditionPassed() {
        conditionPassed = true
        listener.onConditionToggled()
    }

    @Synchronized
    override fun clear() {
        conditionPassed = false
        screenObservable.removeObserver(this)
        for (condition in screenConditions) {
            condition.resetFirstEntryTimestamp()
            condition.cancelTask()
        }
    }

    /**
     * Equality covers configuration only, leaving out the listener and conditionPassed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScreenConditionToggle

        if (screenConditions != other.screenConditions) return false
        if (delayInSeconds != other.delayInSeconds) return false
        if (timer != other.timer) return false
        if (screenObservable != other.screenObservable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = screenConditions.hashCode()
        result = 31 * result + delayInSeconds
        result = 31 * result + timer.hashCode()
        result = 31 * result + screenObservable.hashCode()
        return result
    }
}
