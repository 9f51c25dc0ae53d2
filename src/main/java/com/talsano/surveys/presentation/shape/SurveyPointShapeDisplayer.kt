/*
 * Saves one answer to a shape-rating survey point and picks the point to show next.
 * resolveAnswerAction first stores the answer as a range answer through saveAnswer. It then passes
 * the answer id and the point's logic rules to the display engine's survey logic to find the next
 * point id. The answer, that next id and this point's id are returned together as a
 * SurveyAnswerAction.
 */
package com.talsano.surveys.presentation.shape

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyAnswerAction
import com.talsano.surveys.presentation.base.SurveyPointDisplayer

internal class SurveyPointShapeDisplayer(
    surveyPoint: SurveyQuestionSurveyPoint,
    displayEngine: DisplayEngine
) : SurveyPointDisplayer<SurveyQuestionSurveyPoint>(surveyPoint, displayEngine) {

    private fun resolveNextSurveyPointId(answerId: Long?): Long? {
        // The settings must be SurveyPointShapeSettings, or the cast throws ClassCastException. A
        // null logic list becomes empty, so the lookup always gets a list.
        val surveyPointLogic = (surveyPoint.settings as SurveyPointShapeSettings).logic ?: emptyList()

        return displayEngine.surveyLogic.getRangeQuestionNextPointId(answerId, surveyPointLogic)
    }

    private fun saveAnswer(answer: SurveyAnswer) {
        val surveyAnswerItem = surveyAnswerFactory.createRangeAnswer(
            surveyPoint.id,
            answer.questionAnswerId,
            answer.answer
        )

        surveyStore.saveAnswer(surveyAnswerItem)
    }

    override fun resolveAnswerAction(answers: List<SurveyAnswer>): SurveyAnswerAction {
        // Zero answers or several answers throw IllegalArgumentException. An empty answer still
        // counts as the one item.
        require(answers.size == 1) { "The answers list must contain exactly one item, even if it's an empty answer." }

        val answer = answers.first() as SurveyAnswer
        // The answer is stored before the next point is resolved, so it is saved whatever point
        // follows.
        saveAnswer(answer)

        return SurveyAnswerAction(
            answer,
            resolveNextSurveyPointId(answer.questionAnswerId),
            surveyPoint.id
        )
    }
}
