/*
 * Records a submitted matrix answer and works out where the survey goes next. resolveAnswerAction
 * is the entry point. It builds a MatrixAnswer from the raw answers and saves it. It then passes
 * that answer's row-to-column choices, together with the point's matrix logic rules, to the
 * display engine's survey logic. The save always happens before the next point is resolved.
 */
package com.talsano.surveys.presentation.matrix

import com.talsano.surveys.entities.models.MatrixAnswer
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.matrix.SurveyPointMatrixSettings
import com.talsano.surveys.entities.survey.surveyLogic.matrix.SurveyPointMatrixLogic
import com.talsano.surveys.infrastructure.storage.interfaces.QuestionAnswerItem
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyAnswerAction
import com.talsano.surveys.presentation.base.SurveyPointDisplayer

class SurveyPointMatrixDisplayer(
    surveyPoint: SurveyQuestionSurveyPoint,
    displayEngine: DisplayEngine
) : SurveyPointDisplayer<SurveyQuestionSurveyPoint>(surveyPoint, displayEngine) {

    override fun resolveAnswerAction(answers: List<SurveyAnswer>): SurveyAnswerAction {
        // An empty list fails with IllegalArgumentException, so callers must send a placeholder
        // item even when nothing was answered.
        require(!answers.isEmpty()) { "The answers list must contain at least one item, even if it's an empty answer." }

        val matrixAnswer: MatrixAnswer = MatrixAnswer.fromRawAnswers(answers)
        saveAnswer(matrixAnswer)

        val nextQuestionId: Long? = resolveNextQuestionId(matrixAnswer)

        // nextQuestionId can be null. The action still carries the raw answers and this point's
        // id.
        return SurveyAnswerAction(answers, nextQuestionId, surveyPoint.id)
    }

    private fun resolveNextQuestionId(matrixAnswers: MatrixAnswer): Long? {
        val settings: SurveyQuestionPointSettings? = surveyPoint.settings
        // This is an unchecked cast, so it throws if the settings are null or not matrix settings.
        val logic: List<SurveyPointMatrixLogic> = (settings as SurveyPointMatrixSettings).logic
        return displayEngine.surveyLogic.getMatrixQuestionNextPointId(matrixAnswers.answerToColumnIds, logic)
    }

    private fun saveAnswer(answers: MatrixAnswer) {
        val answer: QuestionAnswerItem = surveyAnswerFactory.createMatrixAnswer(
            surveyPoint.id,
            answers.answerToColumnIds
        )
        surveyStore.saveAnswer(answer)
    }
}
