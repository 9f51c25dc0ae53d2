/*
 * Connects a form survey point to the display engine. Through designFactory it builds the form
 * content fragment and a submit fragment whose validation type is DISABLED. Submit starts enabled
 * only when the form has no required field. When an answer is resolved, the collected form answers
 * are reduced to id/content pairs and passed to the survey logic, which yields the next point id.
 */
package com.talsano.surveys.presentation.form

import android.content.Context
import com.talsano.surveys.entities.models.SubmitValidationType
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.DefaultSubmitFragment
import com.talsano.surveys.presentation.base.DisplayConfiguration
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyAnswerAction
import com.talsano.surveys.presentation.base.SurveyPointDisplayer
import com.talsano.surveys.utils.ContactFormValidator

class FormDisplayer(
    surveyPoint: SurveyFormSurveyPoint,
    displayEngine: DisplayEngine
) : SurveyPointDisplayer<SurveyFormSurveyPoint>(surveyPoint, displayEngine) {

    /**
     * The flags are passed by position. Only the last one is computed here, from the form's
     * required fields.
     */
    override fun getDisplayConfiguration() = DisplayConfiguration(false, true, true,
            true, true, false,
            isSubmitInitiallyEnabled())

    override fun prepareContentFragment(): FormFragment<out ColorScheme> {
        return designFactory.createFormFragment(surveyPoint as SurveyFormSurveyPoint)
    }

    override fun prepareSubmitFragment(context: Context?): DefaultSubmitFragment<out ColorScheme> {
        val submitText = getSubmitTextForQuestion(context)
        return designFactory.createDefaultSubmitFragment(
            submitText,
            getHideFooterForSurvey(),
            SubmitValidationType.DISABLED
        )
    }

    override fun resolveAnswerAction(
        submitAnswer: SurveyAnswer?,
        contentAnswer: List<SurveyAnswer?>?
    ): SurveyAnswerAction {
        // A point without settings or logic is treated as having an empty logic list.
        val formLogic = (surveyPoint as SurveyFormSurveyPoint).settings?.logic ?: emptyList()
        // Only answers that carry both an id and content take part in the form logic
        val answerIds = contentAnswer
            ?.filterNotNull()
            ?.filter { it.answerId != null && it.content != null }
            ?.map { Pair(it.answerId!!, it.content!!) }
            ?: emptyList()
        // With answers (id "a", content "x") and (id "b", content null), only the pair ("a", "x")
        // reaches the next-point lookup.
        val nextPointId = displayEngine.surveyLogic.getFormQuestionNextPointId(answerIds, formLogic)
        // contentAnswer must be non-null here, or the `!!` throws. The action carries the
        // unfiltered answers together with this point's id.
        return SurveyAnswerAction(contentAnswer!!, nextPointId, surveyPoint.id)
    }

    private fun isSubmitInitiallyEnabled(): Boolean {
        return !ContactFormValidator.doesSurveyFormPointContainRequiredFormField(surveyPoint as SurveyFormSurveyPoint)
    }

}
