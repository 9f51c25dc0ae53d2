// Stand-in for the surveys SDK's text question settings (outside code, not served by any
// registry): the answer and comment rules the question's validation reads, and its disclaimer.
package com.talsano.surveys.entities.survey.questions.question.text

import com.talsano.surveys.entities.survey.questions.DisclaimerPointSettings
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings

open class SurveyPointTextSettings(
    val isMandatory: Boolean = false,
    disclaimerSettings: DisclaimerSettings? = null,
) : DisclaimerPointSettings(disclaimerSettings)
