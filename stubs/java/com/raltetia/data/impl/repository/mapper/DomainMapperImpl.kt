// Stand-in for the raltetia SDK's domain mapper (com.raltetia.data.impl.repository.mapper), which
// the checkout lacks.
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.data.api.DomainMapper
import com.raltetia.network.model.event.NetworkEventRequest

internal class DomainMapperImpl : DomainMapper {
    override fun toNetworkEventRequest(event: EventRequestModel, sessionId: String, timeStamp: String) =
        NetworkEventRequest(sessionId = sessionId, eventType = event.eventType, parentGuid = event.parentGuid, timeStamp = timeStamp)
}
