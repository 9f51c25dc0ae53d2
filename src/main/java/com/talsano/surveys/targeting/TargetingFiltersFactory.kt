/*
 * Turns a survey's network description into the filter objects that decide whether it may be
 * shown. Audience filters come from the audience's typed filter entries, and display filters come
 * from the survey's screens, events, settings and id. Each builder pairs a slice of the survey
 * with the providers the factory holds. The factory wires data to providers and evaluates nothing
 * itself. Its one side effect is in building display filters: the first call for a survey draws a
 * chance result and saves it in the chance store.
 */
package com.talsano.surveys.targeting

import com.talsano.surveys.entities.survey.NetworkSurvey
import com.talsano.surveys.entities.survey.audience.NetworkAudience
import com.talsano.surveys.entities.survey.audience.NetworkAudienceKnownUserFilter
import com.talsano.surveys.entities.survey.audience.NetworkAudienceLocaleFilter
import com.talsano.surveys.entities.survey.audience.NetworkAudiencePlatformFilter
import com.talsano.surveys.entities.survey.audience.NetworkAudienceScreenOrientationFilter
import com.talsano.surveys.entities.survey.audience.NetworkAudienceUserFilter
import com.talsano.surveys.entities.survey.audience.toDomainModel
import com.talsano.surveys.helpers.LocaleProvider
import com.talsano.surveys.helpers.Logger
import com.talsano.surveys.infrastructure.storage.interfaces.SurveyChanceStore
import com.talsano.surveys.targeting.audience.AudienceFilter
import com.talsano.surveys.targeting.displayfilter.DisplayFilter
import com.talsano.surveys.targeting.displayfilter.EventDisplayFilter
import com.talsano.surveys.targeting.displayfilter.OneSurveyInSessionDisplayFilter
import com.talsano.surveys.targeting.displayfilter.RecurrenceDisplayFilter
import com.talsano.surveys.targeting.displayfilter.ScreenDisplayFilter
import com.talsano.surveys.targeting.displayfilter.SurveyChanceDisplayFilter
import com.talsano.surveys.targeting.provider.ActiveEventProvider
import com.talsano.surveys.targeting.provider.ActiveScreenProvider
import com.talsano.surveys.targeting.provider.DelayedEventProvider
import com.talsano.surveys.targeting.provider.PresentationStateProvider
import com.talsano.surveys.targeting.provider.PresentationTimesProvider
import com.talsano.surveys.targeting.provider.SeenSurveysProvider
import com.talsano.surveys.targeting.provider.UserTraitsProvider
import com.talsano.surveys.utils.RandomGenerator
import com.talsano.surveys.utils.ScreenOrientationProvider
import com.talsano.surveys.utils.TimestampProvider

/**
 * Every collaborator is shared by all the filters this factory builds, so one instance can serve
 * many surveys; the only state it changes is the chance store.
 */
internal class TargetingFiltersFactory(
    private val activeScreenProvider: ActiveScreenProvider,
    private val activeEventProvider: ActiveEventProvider,
    private val userTraitsProvider: UserTraitsProvider,
    private val seenSurveysProvider: SeenSurveysProvider,
    private val presentationTimesProvider: PresentationTimesProvider,
    private val delayedEventProvider: DelayedEventProvider,
    private val localeProvider: LocaleProvider,
    private val screenOrientationProvider: ScreenOrientationProvider,
    private val presentationStateProvider: PresentationStateProvider,
    private val surveyChanceStore: SurveyChanceStore,
    private val randomGenerator: RandomGenerator,
    private val timestampProvider: TimestampProvider,
    private val logger: Logger,
) {

    private fun createEventFilter(survey: NetworkSurvey) =
        EventDisplayFilter(
            survey.id,
            survey.events,
            activeEventProvider,
            delayedEventProvider,
            timestampProvider,
        )

    /**
     * A missing displayNotEngaged setting is treated as false.
     */
    private fun createOneSurveyInSessionFilter(survey: NetworkSurvey) =
        OneSurveyInSessionDisplayFilter(
            survey.settings.displayNotEngaged ?: false,
            presentationStateProvider,
        )

    private fun createRecurrenceFilter(survey: NetworkSurvey) =
        RecurrenceDisplayFilter(
            survey.id,
            survey.settings,
            seenSurveysProvider,
            presentationTimesProvider,
            timestampProvider,
        )

    /**
     * A missing display delay is passed on as 0 seconds.
     */
    private fun createScreenFilter(survey: NetworkSurvey) =
        ScreenDisplayFilter(
            survey.screens,
            survey.settings.displayDelaySeconds ?: 0,
            activeScreenProvider,
            timestampProvider
        )

    private fun createSurveyChanceFilter(survey: NetworkSurvey): SurveyChanceDisplayFilter {
        // Looks up a chance result saved under the survey id, and only when none exists draws a
        // new one from a random percent and the survey's percentage, then saves it. Once saved,
        // that result is reused on later calls even if the survey's percentage has since changed,
        // while the filter itself receives the current percentage.
        val surveyChanceResult = surveyChanceStore.findChanceResult(survey.id) ?: run {
            // Draw the result once and store it so later lookups for this survey reuse it
            val newChanceResult = SurveyChanceResult.fromPercentage(
                randomPercent = randomGenerator.randomPercent(),
                surveyChance = survey.settings.percentage
            )
            surveyChanceStore.saveChanceResult(survey.id, newChanceResult)
            newChanceResult
        }

        return SurveyChanceDisplayFilter(
            survey.id,
            survey.settings.percentage,
            surveyChanceResult,
            logger,
        )
    }

    /**
     * Scans the audience filter list once per supported type and appends the matches. Output is
     * therefore grouped by type in the order locale, known user, platform, user, screen
     * orientation, not in the original order. Entries of any other type produce no filter,
     * duplicates of a type are all kept, and an empty list yields an empty result.
     */
    fun createAudienceFilters(
        audience: NetworkAudience,
    ): List<AudienceFilter> {
        val result = mutableListOf<AudienceFilter>()

        audience.filters.filterIsInstance<NetworkAudienceLocaleFilter>().forEach {
            result.add(it.toDomainModel(localeProvider))
        }
        audience.filters.filterIsInstance<NetworkAudienceKnownUserFilter>().forEach {
            result.add(it.toDomainModel(userTraitsProvider))
        }
        audience.filters.filterIsInstance<NetworkAudiencePlatformFilter>().forEach {
            result.add(it.toDomainModel())
        }
        audience.filters.filterIsInstance<NetworkAudienceUserFilter>().forEach {
            result.add(it.toDomainModel(userTraitsProvider, timestampProvider))
        }
        audience.filters.filterIsInstance<NetworkAudienceScreenOrientationFilter>().forEach {
            result.add(it.toDomainModel(screenOrientationProvider))
        }

        return result
    }

    /**
     * Returns the five display filters in the order screen, event, one-survey-in-session,
     * recurrence, chance. Calling it stores a chance result for the survey if none exists yet.
     */
    fun createDisplayFilters(
        survey: NetworkSurvey,
    ): List<DisplayFilter> {
        val displayFilters = ArrayList<DisplayFilter?>()

        displayFilters.apply {
            add(createScreenFilter(survey))
            add(createEventFilter(survey))
            add(createOneSurveyInSessionFilter(survey))
            add(createRecurrenceFilter(survey))
            add(createSurveyChanceFilter(survey))
        }

        return displayFilters.filterNotNull()
    }

}
