// Stand-in for the raltetia SDK's event classes (com.raltetia.roktux.event), which the checkout
// lacks: platform events the layout reports to the service, the batch that carries them with the
// integration details, and the events a host app hears about the layout.
package com.raltetia.roktux.event

import com.raltetia.roktux.RoktUx

data class RoktPlatformEvent(
    val eventType: String,
    val sessionId: String,
    val parentGuid: String,
)

data class RoktPlatformEventsWrapper(
    val integration: RoktUx.IntegrationConfig,
    val events: List<RoktPlatformEvent>,
)

sealed class RoktUxEvent {
    data class LayoutReady(val layoutId: String) : RoktUxEvent()
    data class LayoutClosed(val layoutId: String) : RoktUxEvent()
    data class LayoutFailure(val layoutId: String?) : RoktUxEvent()
}
