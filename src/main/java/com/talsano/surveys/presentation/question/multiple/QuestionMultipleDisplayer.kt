/*
 * Handles a multiple-choice question after it is answered. It gets the design-specific fragment
 * from designFactory. It then turns the collected answers into a SurveyAnswerAction, whose next
 * point comes from the survey logic applied to the chosen answer ids.
 */
package com.talsano.surveys.presentation.question.multiple

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.DisplayConfiguration
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyAnswerAction
import com.talsano.surveys.presentation.base.SurveyPointDisplayer

internal class QuestionMultipleDisplayer(
    surveyPoint: SurveyQuestionSurveyPoint,
    displayEngine: DisplayEngine
) : SurveyPointDisplayer<SurveyQuestionSurveyPoint>(surveyPoint, displayEngine) {
    override fun prepareContentFragment(): QuestionMultipleFragment<out ColorScheme> {
        return designFactory.createMultipleQuestionFragment(surveyPoint as SurveyQuestionSurveyPoint)
    }

    /**
     * Seven positional flags, matched to DisplayConfiguration's parameters by order alone, so keep
     * their order when editing.
     */
    override fun getDisplayConfiguration() = DisplayConfiguration(
        false,
        true,
        true,
        true,
        true,
        false,
        true
    )

    override fun resolveAnswerAction(
        submitAnswer: SurveyAnswer?,
        contentAnswers: List<SurveyAnswer?>?
    ): SurveyAnswerAction {
        // Null answers and answers without a questionAnswerId are dropped, so [a(id 5), null, b(no
        // id)] gives [5]. A null list gives an empty one.
        val selectedAnswersIds = contentAnswers?.filterNotNull()?.mapNotNull { it.questionAnswerId } ?: emptyList()
        // The point's settings must be SurveyPointMultipleSettings, or the cast throws. Missing
        // logic is passed as an empty list.
        val nextDisplayingPointId = displayEngine.surveyLogic.getMultipleQuestionNextPointId(
            selectedAnswersIds,
            ((surveyPoint as SurveyQuestionSurveyPoint).settings as SurveyPointMultipleSettings).logic ?: emptyList()
        )
        // Unlike the id extraction above, this needs a non-null contentAnswers, since !! throws
        // otherwise. The whole list, nulls included, is forwarded with the point id.
        return SurveyAnswerAction(
            contentAnswers!!,
            nextDisplayingPointId,
            (surveyPoint as SurveyQuestionSurveyPoint).id
        )
    }
}
