// Stand-ins for the surveys SDK's display filters (outside code, not served by any registry): each
// tells whether a survey may be shown now.
package com.talsano.surveys.targeting.displayfilter

import com.talsano.surveys.entities.survey.NetworkSurveySettings
import com.talsano.surveys.helpers.Logger
import com.talsano.surveys.targeting.SurveyChanceResult
import com.talsano.surveys.targeting.provider.ActiveScreenProvider
import com.talsano.surveys.targeting.provider.PresentationStateProvider
import com.talsano.surveys.targeting.provider.PresentationTimesProvider
import com.talsano.surveys.targeting.provider.SeenSurveysProvider
import com.talsano.surveys.utils.TimestampProvider

interface DisplayFilter {
    fun isSatisfied(): Boolean
}

/** Passes when the survey has no screens, or the user has been on one of them for the delay. */
internal class ScreenDisplayFilter(
    private val screens: List<String>,
    private val delaySeconds: Int,
    private val activeScreenProvider: ActiveScreenProvider,
    private val timestampProvider: TimestampProvider,
) : DisplayFilter {
    override fun isSatisfied(): Boolean {
        if (screens.isEmpty()) return true
        val now = timestampProvider.currentTimestamp
        return activeScreenProvider.provideActiveScreens().any {
            it.screenName in screens && now - it.timeOfCreationMs >= delaySeconds * 1000L
        }
    }
}

/** A survey for users not engaged yet passes only while no survey was presented this session. */
class OneSurveyInSessionDisplayFilter(
    private val displayNotEngaged: Boolean,
    private val presentationStateProvider: PresentationStateProvider,
) : DisplayFilter {
    override fun isSatisfied(): Boolean = !displayNotEngaged || !presentationStateProvider.wasAnySurveyPresented()
}

/** An unseen survey passes; a seen one only when recurring and its period has passed. */
class RecurrenceDisplayFilter(
    private val surveyId: String,
    private val settings: NetworkSurveySettings,
    private val seenSurveysProvider: SeenSurveysProvider,
    private val presentationTimesProvider: PresentationTimesProvider,
    private val timestampProvider: TimestampProvider,
) : DisplayFilter {
    override fun isSatisfied(): Boolean {
        if (surveyId !in seenSurveysProvider.provideSeenSurveyIds()) return true
        if (!settings.recurring) return false
        val last = presentationTimesProvider.lastPresentationTimeMs(surveyId) ?: return true
        return timestampProvider.currentTimestamp - last >= (settings.recurringPeriodSeconds ?: 0L) * 1000L
    }
}

/** Passes when the survey's stored chance draw passed. */
class SurveyChanceDisplayFilter(
    private val surveyId: String,
    private val percentage: Double,
    private val chanceResult: SurveyChanceResult,
    private val logger: Logger,
) : DisplayFilter {
    override fun isSatisfied(): Boolean {
        if (!chanceResult.passed) logger.debug("Survey $surveyId not drawn at $percentage %")
        return chanceResult.passed
    }
}
