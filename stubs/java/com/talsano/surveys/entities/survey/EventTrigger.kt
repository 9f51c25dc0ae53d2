// Stand-in for the surveys SDK's event trigger of a survey config (outside code, not served by
// any registry): the event name, and how long after it the survey may show.
package com.talsano.surveys.entities.survey

data class EventTriggerSettings(val delay: Long? = null)

data class EventTrigger(val name: String, val settings: EventTriggerSettings = EventTriggerSettings())
