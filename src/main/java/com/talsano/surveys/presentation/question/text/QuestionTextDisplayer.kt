/*
 * Connects a text question survey point to its fragment and to the survey logic.
 * prepareContentFragment gets the fragment from designFactory. resolveAnswerAction reads the first
 * answer's content, looks up the next point through the point's text logic rules, and wraps the
 * answers, that next id and the point's id into one SurveyAnswerAction.
 */
package com.talsano.surveys.presentation.question.text

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.text.SurveyPointTextSettings
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.DisplayConfiguration
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyAnswerAction
import com.talsano.surveys.presentation.base.SurveyPointDisplayer

internal class QuestionTextDisplayer(
    surveyPoint: SurveyQuestionSurveyPoint,
    displayEngine: DisplayEngine,
) : SurveyPointDisplayer<SurveyQuestionSurveyPoint>(surveyPoint, displayEngine) {
    override fun prepareContentFragment(): QuestionTextFragment<out ColorScheme> =
        designFactory.createTextQuestionFragment(surveyPoint as SurveyQuestionSurveyPoint)

    override fun getDisplayConfiguration() = DisplayConfiguration(false, true, true, true, true, false, true)

    override fun resolveAnswerAction(
        submitAnswer: SurveyAnswer?,
        contentAnswer: List<SurveyAnswer>?,
    ): SurveyAnswerAction {
        val answer = contentAnswer?.firstOrNull()
        val content = answer?.content
        // The casts assume the point's settings are SurveyPointTextSettings, and a missing logic
        // list is passed on as an empty list rather than null.
        val logic = ((surveyPoint as SurveyQuestionSurveyPoint).settings as SurveyPointTextSettings).logic
        val nextPointId =
            displayEngine.surveyLogic.getTextQuestionNextPointId(
                content,
                logic ?: emptyList(),
            )
        // contentAnswer must be non-null here, because !! throws otherwise, and submitAnswer plays
        // no part in the result.
        return SurveyAnswerAction(contentAnswer!!, nextPointId, (surveyPoint as SurveyQuestionSurveyPoint).id)
    }
}
