// Stand-in for the surveys SDK's delayed events source type (outside code, not served by any
// registry); the SDK's EventDelayTargeting extends it.
package com.talsano.surveys.targeting.provider

import com.talsano.surveys.targeting.ActiveEvent

internal interface DelayedEventProvider {
    fun provideDelayedEventsForSurvey(surveyId: String): List<ActiveEvent>
}
