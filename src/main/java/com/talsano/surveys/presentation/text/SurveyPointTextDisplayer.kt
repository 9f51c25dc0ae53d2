/*
 * Turns the single submitted answer for a text question into the action that moves the survey on.
 * It stores the answer as a text answer, then asks the display engine's survey logic for the next
 * point id, using the logic rules from the point's text settings.
 */
package com.talsano.surveys.presentation.text

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.text.SurveyPointTextSettings
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyAnswerAction
import com.talsano.surveys.presentation.base.SurveyPointDisplayer

internal class SurveyPointTextDisplayer(
    surveyPoint: SurveyQuestionSurveyPoint,
    displayEngine: DisplayEngine,
) : SurveyPointDisplayer<SurveyQuestionSurveyPoint>(surveyPoint, displayEngine) {

    /**
     * A null content is stored as an empty string, so a text answer is always created and saved.
     */
    private fun saveAnswer(answerContent: String?) {
        val answer = surveyAnswerFactory
            .createTextAnswer(surveyPoint.id, answerContent ?: "")
        surveyStore.saveAnswer(answer)
    }

    override fun resolveAnswerAction(answers: List<SurveyAnswer>): SurveyAnswerAction {
        // Both an empty list and a list with several entries throw, so callers must pass exactly
        // one answer.
        if (answers.size != 1) throw IllegalArgumentException("The answers list must contain exactly one item, even if it's an empty fallback answer.")
        val answerContent = answers.first().content

        // The answer is stored before the next point is worked out.
        saveAnswer(answerContent)
        // The cast throws if the settings are not text settings, and missing logic becomes an
        // empty rule list.
        val logic = (surveyPoint.settings as SurveyPointTextSettings).logic ?: emptyList()

        val nextQuestionId = displayEngine.surveyLogic.getTextQuestionNextPointId(
            answerContent,
            logic
        )

        // The action keeps the original answers list, the resolved next point id and this point's
        // id.
        return SurveyAnswerAction(answers, nextQuestionId, surveyPoint.id)
    }
}
