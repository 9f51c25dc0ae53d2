/*
 * Runs a single choice question. It gets the content and submit fragments from the design factory
 * and, once an answer is given, works out which point comes next. resolveAnswerAction takes the
 * first content answer's questionAnswerId and passes it, with the question's logic rules, to the
 * survey logic, which returns the next point id.
 */
package com.talsano.surveys.presentation.question.single

import android.content.Context

import com.talsano.surveys.entities.models.SubmitValidationType
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.DefaultSubmitFragment
import com.talsano.surveys.presentation.base.DisplayConfiguration
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyAnswerAction
import com.talsano.surveys.presentation.base.SurveyPointDisplayer

internal class QuestionSingleDisplayer(surveyPoint: SurveyQuestionSurveyPoint, displayEngine: DisplayEngine) : SurveyPointDisplayer<SurveyQuestionSurveyPoint>(surveyPoint, displayEngine) {
    override fun prepareContentFragment(): QuestionSingleFragment<out ColorScheme> {
        // The cast relies on surveyPoint being the SurveyQuestionSurveyPoint passed to the
        // constructor.
        return designFactory.createSingleQuestionFragment(surveyPoint as SurveyQuestionSurveyPoint)
    }

    override fun prepareSubmitFragment(context: Context): DefaultSubmitFragment<out ColorScheme> {
        // The submit fragment gets the question's own submit text and the survey's footer setting.
        val submitText = getSubmitTextForQuestion(context)
        return designFactory.createDefaultSubmitFragment(
            submitText,
            hideFooterForSurvey,
            SubmitValidationType.HIDDEN)
    }

    /**
     * Only the first answer is used. The result is null when there are no answers or the first has
     * no questionAnswerId. Missing logic becomes an empty list. The settings cast throws if the
     * settings are not SurveyPointSingleSettings.
     */
    private fun resolveNextQuestionId(contentAnswer: List<SurveyAnswer>): Long? {
        return contentAnswer.firstOrNull()?.questionAnswerId?.let { questionAnswerId ->
            displayEngine.surveyLogic.getSingleQuestionNextPointId(
                questionAnswerId.toLong(),
                ((surveyPoint as SurveyQuestionSurveyPoint).settings as SurveyPointSingleSettings).logic ?: listOf())
        }
    }

    override fun getDisplayConfiguration() = DisplayConfiguration(
            false,
            true,
            true,
            true,
            true,
            false,
            false)

    /**
     * contentAnswer must be non-null here, because the !! assertion throws NullPointerException on
     * null. The same list is used to resolve the next point id.
     */
    override fun resolveAnswerAction(submitAnswer: SurveyAnswer?, contentAnswer: List<SurveyAnswer>?) =
        SurveyAnswerAction(
            contentAnswer!!,
            nextPointId = resolveNextQuestionId(contentAnswer),
            surveyPoint.id)
}
