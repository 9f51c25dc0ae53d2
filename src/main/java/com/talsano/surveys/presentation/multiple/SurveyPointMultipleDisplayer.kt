/*
 * Handles a submitted multiple-choice answer. resolveAnswerAction first saves the answers, then
 * gathers the chosen answer ids. It passes those ids, with the point's logic rules, to the display
 * engine's survey logic to choose the next point. It returns the answers, the next point id and
 * this point's id together in a SurveyAnswerAction.
 */
package com.talsano.surveys.presentation.multiple

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyAnswerAction
import com.talsano.surveys.presentation.base.SurveyPointDisplayer

class SurveyPointMultipleDisplayer(surveyPoint: SurveyQuestionSurveyPoint, displayEngine: DisplayEngine) :
    SurveyPointDisplayer<SurveyQuestionSurveyPoint>(surveyPoint, displayEngine) {
    /**
     * Merges the whole list into one stored answer. Entries without a questionAnswerId are dropped
     * from the id list, and entries without text are dropped from the text list. As a result, the
     * two lists can differ in length.
     */
    private fun saveAnswer(answers: List<SurveyAnswer>) {
        val answer = surveyAnswerFactory.createMultipleChoiceAnswer(
            (surveyPoint as SurveyQuestionSurveyPoint).id,
            answers.mapNotNull { it.questionAnswerId },
            answers.mapNotNull { it.answer }
        )
        surveyStore.saveAnswer(answer)
    }

    override fun resolveAnswerAction(answers: List<SurveyAnswer>): SurveyAnswerAction {
        require(answers.isNotEmpty()) { "The answers list must contain at least one item, even if it's an empty answer." }

        // The answer is saved before the settings cast below, so it is stored even if that cast
        // throws.
        saveAnswer(answers)

        val answerIds = answers.mapNotNull { it.questionAnswerId }
        val surveyPointMultipleSettings = (surveyPoint as SurveyQuestionSurveyPoint).settings as SurveyPointMultipleSettings
        // A null logic list is passed on as an empty list of rules.
        val logic = surveyPointMultipleSettings.logic.orEmpty()
        val nextPointId = displayEngine.surveyLogic.getMultipleQuestionNextPointId(answerIds, logic)

        return SurveyAnswerAction(answers, nextPointId, (surveyPoint as SurveyQuestionSurveyPoint).id)
    }
}
