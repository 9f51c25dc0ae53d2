// Stand-in for the raltetia SDK's event model (com.raltetia.core.model.event), which the checkout
// lacks: one event the layout reports, such as a signal that an offer was viewed.
package com.raltetia.core.model.event

data class EventRequestModel(
    val eventType: String,
    val parentGuid: String,
    val pageInstanceGuid: String? = null,
)
