/*
 * Tests that TargetingFiltersFactory draws a survey's display chance once and then reuses it. The
 * factory is built from providers that mostly return empty or null values, plus an in-memory
 * chance store, a random source that counts its draws and always returns 50, and a logger that
 * discards debug output. createDisplayFilters is called twice for one survey, and then the store
 * and the filters are checked.
 */
package com.talsano.surveys.targeting

import com.talsano.surveys.entities.survey.NetworkSurvey
import com.talsano.surveys.entities.survey.NetworkSurveySettings
import com.talsano.surveys.helpers.LocaleProvider
import com.talsano.surveys.helpers.Logger
import com.talsano.surveys.helpers.Observable
import com.talsano.surveys.targeting.provider.ActiveEventProvider
import com.talsano.surveys.targeting.provider.DelayedEventProvider
import com.talsano.surveys.infrastructure.storage.interfaces.SurveyChanceStore
import com.talsano.surveys.targeting.displayfilter.SurveyChanceDisplayFilter
import com.talsano.surveys.utils.RandomGenerator
import com.talsano.surveys.utils.ScreenOrientationProvider
import com.talsano.surveys.utils.TimestampProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class TargetingFiltersFactoryTest {

    /**
     * In-memory SurveyChanceStore keyed by survey id, so the test can read what the factory saved.
     */
    private val store = object : SurveyChanceStore {
        val results = HashMap<String, SurveyChanceResult>()
        override fun findChanceResult(surveyId: String) = results[surveyId]
        override fun saveChanceResult(surveyId: String, result: SurveyChanceResult) {
            results[surveyId] = result
        }
    }
    private var draws = 0
    private val random = object : RandomGenerator() {
        // Always returns 50 and counts each call in draws.
        override fun randomPercent(): Double = 50.0.also { draws++ }
    }

    private val factory = TargetingFiltersFactory(
        { emptyList() },
        object : ActiveEventProvider {
            override fun provideActiveEvent(): ActiveEvent? = null
        },
        { emptyList() }, { emptySet() }, { null },
        object : DelayedEventProvider {
            override fun provideDelayedEventsForSurvey(surveyId: String): List<ActiveEvent> = emptyList()
        },
        LocaleProvider(),
        object : ScreenOrientationProvider {
            // Throws if called, so the test fails if building the filters reads the orientation.
            override fun getCurrentOrientation(): ScreenOrientation = error("not read")
            override fun observeOrientationChanges() = Observable<ScreenOrientation>()
        },
        { false },
        store, random, TimestampProvider(),
        object : Logger() {
            override fun debug(message: String) = Unit
        },
    )

    @Test
    fun chanceIsDrawnOnceAndKeptPerSurvey() {
        // A 30 percent chance against a draw of 50 gives a failed result, stored as
        // SurveyChanceResult(false).
        val survey = NetworkSurvey("s1", emptyList(), emptyList(), NetworkSurveySettings(percentage = 30.0))

        val first = factory.createDisplayFilters(survey)
        factory.createDisplayFilters(survey)

        // The second call reuses the stored result instead of drawing again.
        assertEquals(1, draws)
        assertEquals(SurveyChanceResult(false), store.results["s1"])
        assertFalse(first.filterIsInstance<SurveyChanceDisplayFilter>().single().isSatisfied())
    }
}
