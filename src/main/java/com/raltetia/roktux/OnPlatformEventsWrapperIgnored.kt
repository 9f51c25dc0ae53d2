/*
 * Stateless no-op for platform event wrappers, usable where a handler is required.
 */
package com.raltetia.roktux

import com.raltetia.roktux.event.RoktPlatformEventsWrapper

internal object OnPlatformEventsWrapperIgnored : (RoktPlatformEventsWrapper) -> Unit {
    override fun invoke(eventsWrapper: RoktPlatformEventsWrapper) {}
}
