/*
 * Handles the answer to a CSAT question point. It requires exactly one answer and saves it to the
 * survey store as a range answer. It then asks the display engine's survey logic for the next
 * point id using the point's CSAT logic rules. The returned action carries the answer, that next
 * id and the current point's id.
 */
package com.talsano.surveys.presentation.csat

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.csat.SurveyPointCsatSettings
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyAnswerAction
import com.talsano.surveys.presentation.base.SurveyPointDisplayer

internal class SurveyPointCsatDisplayer(
    surveyPoint: SurveyQuestionSurveyPoint,
    displayEngine: DisplayEngine
) : SurveyPointDisplayer<SurveyQuestionSurveyPoint>(surveyPoint, displayEngine) {
    override fun resolveAnswerAction(answers: List<SurveyAnswer>): SurveyAnswerAction {
        // A blank answer must still arrive as a single item, so an empty list or a list of two or
        // more always throws.
        if (answers.size != 1) {
            throw IllegalArgumentException("The answers list must contain exactly one item, even if it's an empty answer.")
        }
        val surveyAnswer = answers.first()
        saveAnswer(surveyAnswer)
        return SurveyAnswerAction(
            surveyAnswer,
            resolveNextSurveyPointId(surveyAnswer.questionAnswerId),
            surveyPoint.id
        )
    }

    private fun resolveNextSurveyPointId(questionAnswerId: Long?): Long? {
        // The cast fails with ClassCastException unless the settings are CSAT settings, and a null
        // logic list is passed on as an empty list.
        val logic = (surveyPoint.settings as SurveyPointCsatSettings).logic
        return displayEngine.surveyLogic.getRangeQuestionNextPointId(
            questionAnswerId, logic ?: emptyList()
        )
    }

    private fun saveAnswer(surveyAnswer: SurveyAnswer) {
        val answerToSave = surveyAnswerFactory.createRangeAnswer(
            surveyPoint.id, surveyAnswer.questionAnswerId, surveyAnswer.answer
        )
        surveyStore.saveAnswer(answerToSave)
    }
}
