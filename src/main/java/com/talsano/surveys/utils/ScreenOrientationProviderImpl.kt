/*
 * Tracks screen orientation through the application context and pushes each change to observers of
 * one shared Observable. The current value is read from the context's configuration. A
 * ComponentCallbacks registered at construction compares each new configuration with the last
 * orientation it saw and notifies only on a real change.
 */
package com.talsano.surveys.utils

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration

import com.talsano.surveys.helpers.Logger
import com.talsano.surveys.helpers.Observable
import com.talsano.surveys.targeting.ScreenOrientation

class ScreenOrientationProviderImpl(
    private val appContext: Context,
    private val logger: Logger
) : ScreenOrientationProvider {

    /**
     * This is seeded at construction so the first callback has something to compare against. The
     * initializer runs before the init block registers the callback.
     */
    private var lastOrientation = getCurrentOrientation()

    private val orientationObservable = Observable<ScreenOrientation>()

    init {
        appContext.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
                val newOrientation = when (newConfig.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> ScreenOrientation.LANDSCAPE
                    else -> ScreenOrientation.PORTRAIT
                }

                // Configuration changes that keep the orientation, such as a locale or font
                // change, produce no notification.
                if (newOrientation == lastOrientation) return

                logger.log("screen orientation changed to: $newOrientation")
                orientationObservable.notifyObservers(newOrientation)
                lastOrientation = newOrientation
            }

            override fun onLowMemory() = Unit
        })
    }

    override fun getCurrentOrientation(): ScreenOrientation {
        return when (appContext.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> ScreenOrientation.LANDSCAPE
            else -> ScreenOrientation.PORTRAIT
        }
    }

    override fun observeOrientationChanges(): Observable<ScreenOrientation> {
        return orientationObservable
    }
}
