/*
 * Handles one CSAT question in a survey. It asks the design factory for the content and submit
 * fragments and supplies a fixed display configuration. resolveAnswerAction takes the chosen
 * answer's id and the point's logic rules and asks the engine's survey logic for the next survey
 * point. It wraps that result, the submitted answer and this point's id into a SurveyAnswerAction.
 */
package com.talsano.surveys.presentation.question.csat

import android.content.Context
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.csat.SurveyPointCsatSettings
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.ContentFragment
import com.talsano.surveys.presentation.base.DisplayConfiguration
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SubmitFragment
import com.talsano.surveys.presentation.base.SurveyAnswerAction
import com.talsano.surveys.presentation.base.SurveyPointDisplayer

class QuestionCsatDisplayer(surveyPoint: SurveyQuestionSurveyPoint, displayEngine: DisplayEngine) :
    SurveyPointDisplayer<SurveyQuestionSurveyPoint>(surveyPoint, displayEngine) {
    /**
     * A null answer id returns null at once, without consulting the logic rules.
     */
    private fun resolveNextSurveyPointId(answerId: Long?): Long? {
        if (answerId == null) {
            return null
        }
        // The cast throws ClassCastException if this point's settings are not CSAT settings. When
        // the logic list is null, an empty list is passed in its place.
        val settings = surveyPoint.settings as SurveyPointCsatSettings
        return displayEngine.surveyLogic.getRangeQuestionNextPointId(
            answerId,
            settings.logic ?: emptyList()
        )
    }

    override fun getDisplayConfiguration(): DisplayConfiguration {
        return DisplayConfiguration(
            false,
            false,
            false,
            false,
            false,
            true,
            true
        )
    }

    override fun prepareContentFragment(): ContentFragment<*> {
        return designFactory.createCsatContentFragment(surveyPoint)
    }

    override fun prepareSubmitFragment(context: Context?): SubmitFragment<*> {
        return designFactory.createCsatSubmitFragment(surveyPoint)
    }

    override fun resolveAnswerAction(submitAnswer: SurveyAnswer?, contentAnswer: List<SurveyAnswer>?): SurveyAnswerAction {
        // submitAnswer must be non-null, or the !! throws. contentAnswer is not read, so only the
        // submitted answer decides the next point.
        val answerId: Long? = submitAnswer!!.questionAnswerId
        return SurveyAnswerAction(
            submitAnswer,
            resolveNextSurveyPointId(answerId),
            surveyPoint.id
        )
    }
}
