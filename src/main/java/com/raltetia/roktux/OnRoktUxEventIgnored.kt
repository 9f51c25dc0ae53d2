/*
 * Stateless handler that accepts a UX event and does nothing.
 */
package com.raltetia.roktux

import com.raltetia.roktux.event.RoktUxEvent

internal object OnRoktUxEventIgnored : (RoktUxEvent) -> Unit {
    override fun invoke(event: RoktUxEvent) {}
}
