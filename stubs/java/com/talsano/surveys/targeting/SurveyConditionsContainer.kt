// Stand-in for the surveys SDK's per-survey conditions container (outside code, not served by any
// registry): when all of a survey's condition toggles have passed (at once when it has none), the
// survey is reported ready to the targeting engine.
package com.talsano.surveys.targeting

import com.talsano.surveys.TargetingEngine
import com.talsano.surveys.entities.survey.Survey
import com.talsano.surveys.helpers.Logger
import com.talsano.surveys.infrastructure.storage.SurveySessionCache
import java.util.Date

class SurveyConditionsContainer(
    private val targetingEngine: TargetingEngine,
    private val survey: Survey,
    conditionToggleFactory: ConditionToggleFactory,
    private val logger: Logger,
    private val cache: SurveySessionCache,
) : ConditionToggle.Listener {
    // Toggles may report while they are built (the screens observable replays its latest state),
    // so the check waits until all of them stand and then runs once.
    @Volatile
    private var toggles: List<ConditionToggle>? = null

    init {
        toggles = conditionToggleFactory.create(survey, targetingEngine.observeCurrentScreens(), this)
        onConditionToggled()
    }

    override fun onConditionToggled() {
        val built = toggles ?: return
        if (built.any { !it.conditionPassed }) return
        logger.debug("Conditions passed for survey ${survey.id}")
        cache.lastReadyTime = Date()
        targetingEngine.surveyReadyToShow(survey)
    }

    fun clear() {
        toggles?.forEach { it.clear() }
    }
}
