// Stand-in for the raltetia SDK's event request (com.raltetia.network.model.event), which the
// checkout lacks: one layout event posted to the service.
package com.raltetia.network.model.event

import kotlinx.serialization.Serializable

@Serializable
data class NetworkEventRequest(
    val sessionId: String,
    val eventType: String,
    val parentGuid: String,
    val timeStamp: String,
)
