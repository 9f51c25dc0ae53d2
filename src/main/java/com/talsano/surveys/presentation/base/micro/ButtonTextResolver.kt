/*
 * Chooses the labels for the back and submit buttons. A configured survey message is used when
 * present. Otherwise the library's bundled string resource is used.
 */
package com.talsano.surveys.presentation.base.micro

import android.content.Context

import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.SurveyMessages
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.presentation.cta.CallToActionUtil
import com.talsano.surveys.utils.extensions.ifNullOrBlank

internal class ButtonTextResolver(private val surveyMessages: SurveyMessages) {

    fun resolveBackButtonText(context: Context): String {
        return surveyMessages.navigationBackText.ifNullOrBlank(context.getString(R.string.talsano_navigation_button_back))
    }

    /**
     * Call-to-action points pass the configured submit text to CallToActionUtil, which produces
     * the label. Every other point uses the submit text, with the bundled submit string as the
     * fallback.
     */
    fun resolveSubmitButtonText(context: Context, surveyPoint: SurveyPoint): String {
        return if (surveyPoint is SurveyCtaSurveyPoint) {
            CallToActionUtil.resolveCtaButtonText(context, surveyPoint, surveyMessages.submitText)
        } else {
            surveyMessages.submitText.ifNullOrBlank(context.getString(R.string.talsano_button_submit))
        }
    }
}
