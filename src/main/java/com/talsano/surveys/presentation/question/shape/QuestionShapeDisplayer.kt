/*
 * Connects a shape-rating survey question to the display engine. It asks the design factory for
 * the content and submit fragments and reports a fixed display configuration. A submitted answer
 * becomes an answer action, whose next survey point comes from passing the chosen answer id and
 * the question's range logic to the engine's survey logic.
 */
package com.talsano.surveys.presentation.question.shape

import android.content.Context

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.DisplayConfiguration
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyAnswerAction
import com.talsano.surveys.presentation.base.SurveyPointDisplayer

internal class QuestionShapeDisplayer(
    surveyPoint: SurveyQuestionSurveyPoint,
    displayEngine: DisplayEngine
) : SurveyPointDisplayer<SurveyQuestionSurveyPoint>(
    surveyPoint,
    displayEngine
) {
    override fun prepareContentFragment() =
        designFactory.createShapeContentFragment(surveyPoint)

    override fun prepareSubmitFragment(context: Context?) =
        designFactory.createShapeSubmitFragment(surveyPoint)

    /**
     * With no answer id this returns null without consulting the survey logic. A null logic list
     * is replaced by an empty one, so the lookup always receives a list.
     */
    private fun resolveNextSurveyPointId(answerId: Long?): Long? {
        if (answerId == null) return null

        // The cast throws ClassCastException if the point carries settings of another type.
        val settings = surveyPoint.settings as SurveyPointShapeSettings
        val range = settings.logic ?: emptyList<SurveyPointRangeLogic>()

        return displayEngine.surveyLogic.getRangeQuestionNextPointId(answerId, range)
    }

    override fun getDisplayConfiguration(): DisplayConfiguration = DisplayConfiguration(
        false,
        false,
        false,
        false,
        false,
        true,
        true,
    )

    override fun resolveAnswerAction(
        submitAnswer: SurveyAnswer?,
        contentAnswer: List<SurveyAnswer>?
    ): SurveyAnswerAction {
        // submitAnswer must be non-null, as the !! throws otherwise; contentAnswer is not used.
        val nextPointId = resolveNextSurveyPointId(submitAnswer!!.questionAnswerId)
        return SurveyAnswerAction(submitAnswer, nextPointId, surveyPoint.id)
    }
}
