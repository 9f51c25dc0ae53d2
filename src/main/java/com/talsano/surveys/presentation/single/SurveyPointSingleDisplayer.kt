/*
 * Handles the answer to a single-choice survey point. It takes exactly one answer, stores it
 * through the answer factory and the survey store, and then asks the display engine's survey logic
 * for the next point id. That lookup uses the chosen answer id and this point's logic rules. The
 * returned action carries the answers, that next id and this point's id.
 */
package com.talsano.surveys.presentation.single

import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyAnswerAction
import com.talsano.surveys.presentation.base.SurveyPointDisplayer

internal class SurveyPointSingleDisplayer(surveyPoint: SurveyQuestionSurveyPoint, displayEngine: DisplayEngine) :
    SurveyPointDisplayer<SurveyQuestionSurveyPoint>(surveyPoint, displayEngine) {

    private fun resolveNextQuestionId(answerId: Long?): Long? {
        // The cast throws ClassCastException if this point's settings are not single-choice
        // settings.
        val questionSettings = surveyPoint.settings as SurveyPointSingleSettings
        // Absent logic becomes an empty list, so the logic lookup always receives a non-null list.
        val logic = questionSettings.logic ?: emptyList()
        return displayEngine.surveyLogic.getSingleQuestionNextPointId(answerId, logic)
    }

    private fun saveAnswer(answer: SurveyAnswer) {
        surveyAnswerFactory.createSingleChoiceAnswer(
            surveyPoint.id,
            answer.questionAnswerId,
            answer.answer
        ).also(surveyStore::saveAnswer)
    }

    override fun resolveAnswerAction(answers: List<SurveyAnswer>): SurveyAnswerAction {
        // An empty answer still counts as one item. Zero or several items throw
        // IllegalArgumentException before anything is saved.
        require(answers.size == 1) { "The answers list must contain exactly one item, even if it's an empty answer." }

        val answer = answers.first()
        saveAnswer(answer)

        // The answer id is passed as it is and may be null.
        val nextPointId = resolveNextQuestionId(answer.questionAnswerId)
        return SurveyAnswerAction(answers, nextPointId, surveyPoint.id)
    }
}
