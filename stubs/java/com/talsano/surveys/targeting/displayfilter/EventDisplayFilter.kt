// Stand-in for the surveys SDK's event display filter (outside code, not served by any registry):
// the survey id and the event triggers it was made from. A survey without triggers passes; else
// the current event must match a trigger without delay, or a delayed trigger of the survey must
// have elapsed (the delayed events provider returns those).
package com.talsano.surveys.targeting.displayfilter

import com.talsano.surveys.entities.survey.EventTrigger
import com.talsano.surveys.targeting.provider.ActiveEventProvider
import com.talsano.surveys.targeting.provider.DelayedEventProvider
import com.talsano.surveys.utils.TimestampProvider

class EventDisplayFilter(val surveyId: String, val eventTriggers: List<EventTrigger>) : DisplayFilter {
    private var activeEventProvider: ActiveEventProvider? = null
    private var delayedEventProvider: DelayedEventProvider? = null

    internal constructor(
        surveyId: String,
        eventTriggers: List<EventTrigger>,
        activeEventProvider: ActiveEventProvider,
        delayedEventProvider: DelayedEventProvider,
        @Suppress("UNUSED_PARAMETER") timestampProvider: TimestampProvider,
    ) : this(surveyId, eventTriggers) {
        this.activeEventProvider = activeEventProvider
        this.delayedEventProvider = delayedEventProvider
    }

    override fun isSatisfied(): Boolean {
        if (eventTriggers.isEmpty()) return true
        val activeName = activeEventProvider?.provideActiveEvent()?.eventName
        if (eventTriggers.any { it.settings.delay == null && it.name == activeName }) return true
        val delayedNames = delayedEventProvider?.provideDelayedEventsForSurvey(surveyId).orEmpty().map { it.eventName }
        return eventTriggers.any { it.settings.delay != null && it.name in delayedNames }
    }
}
