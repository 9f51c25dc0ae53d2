// Stand-in for the surveys SDK's call-to-action helper (outside code, not served by any registry):
// the button text of a call-to-action point is the survey's submit text, else the default submit string.
package com.talsano.surveys.presentation.cta

import android.content.Context
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint

object CallToActionUtil {
    @JvmStatic
    fun resolveCtaButtonText(context: Context, point: SurveyCtaSurveyPoint, submitText: String?): String =
        if (submitText.isNullOrBlank()) context.getString(R.string.talsano_button_submit) else submitText
}
