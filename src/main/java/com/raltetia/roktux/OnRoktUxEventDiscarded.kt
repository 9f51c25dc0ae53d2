/*
 * No-op UX event handler; every event passed to it is dropped.
 */
package com.raltetia.roktux

import com.raltetia.roktux.event.RoktUxEvent

internal object OnRoktUxEventDiscarded : (RoktUxEvent) -> Unit {
    override fun invoke(event: RoktUxEvent) {}
}
