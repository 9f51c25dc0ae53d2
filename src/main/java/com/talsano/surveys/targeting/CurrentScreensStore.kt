/*
 * Tracks which screens the user is on and publishes a new CurrentScreensState on every enter or
 * leave call. The set is replaced rather than changed in place.
 */
package com.talsano.surveys.targeting

import com.talsano.surveys.helpers.BehaviourObservable
import com.talsano.surveys.helpers.Observable

internal class CurrentScreensStore {
    private val screensObservable: Observable<CurrentScreensState> = BehaviourObservable<CurrentScreensState>()

    private var currentScreens = emptySet<String>()

    fun observeCurrentScreens(): Observable<CurrentScreensState> {
        return screensObservable
    }

    fun userEntersScreen(screen: String) {
        // Entering a screen already in the set leaves the set unchanged but still notifies
        // observers, and leaving an absent screen behaves the same way.
        currentScreens = currentScreens + screen
        screensObservable.notifyObservers(
            CurrentScreensState(
                currentScreens = currentScreens,
                invokedScreen = screen,
            ),
        )
    }

    fun userLeavesScreen(screen: String) {
        currentScreens = currentScreens - screen
        screensObservable.notifyObservers(
            CurrentScreensState(
                currentScreens = currentScreens,
                invokedScreen = screen,
            ),
        )
    }
}
