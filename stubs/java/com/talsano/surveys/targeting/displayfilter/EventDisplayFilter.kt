// Stand-in for the surveys SDK's event display filter (outside code, not served by any registry):
// the survey id and the event triggers it was made from.
package com.talsano.surveys.targeting.displayfilter

import com.talsano.surveys.entities.survey.EventTrigger

class EventDisplayFilter(val surveyId: String, val eventTriggers: List<EventTrigger>)
