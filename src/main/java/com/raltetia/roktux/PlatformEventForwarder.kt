/*
 * Wraps each batch of platform events with the integration config, read from the context at call
 * time, then passes the wrapper to the supplied handler.
 */
package com.raltetia.roktux

import android.content.Context
import com.raltetia.roktux.event.RoktPlatformEvent
import com.raltetia.roktux.event.RoktPlatformEventsWrapper

internal class PlatformEventForwarder(
    private val onPlatformEvent: (RoktPlatformEventsWrapper) -> Unit,
    private val context: Context,
) : (List<RoktPlatformEvent>) -> Unit {

    override fun invoke(events: List<RoktPlatformEvent>) {
        onPlatformEvent(RoktPlatformEventsWrapper(RoktUx.getIntegrationConfig(context), events))
    }
}
