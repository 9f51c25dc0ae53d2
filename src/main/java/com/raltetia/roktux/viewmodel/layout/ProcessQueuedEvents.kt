package com.raltetia.roktux.viewmodel.layout

import com.raltetia.roktux.event.RoktPlatformEvent

/**
 * Internal suspend function to process queued events.
 */
internal suspend fun LayoutViewModel.processQueuedEvents(events: List<RoktPlatformEvent>) {
    // Forwards the whole list unchanged and adds no filtering of its own.
    processEventQueue(events)
}
