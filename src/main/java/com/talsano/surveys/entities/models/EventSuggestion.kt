/*
 * Reduces an active event to its name and its attribute keys, dropping the attribute values.
 */
package com.talsano.surveys.entities.models

import com.talsano.surveys.targeting.ActiveEvent

data class EventSuggestion(
    val name: String,
    val properties: List<String>
) {

    companion object {

        fun fromActiveEvent(activeEvent: ActiveEvent): EventSuggestion {
            return  EventSuggestion(
                name = activeEvent.eventName,
                properties = activeEvent.attributes.keys.toList()
            )
        }

    }

}
