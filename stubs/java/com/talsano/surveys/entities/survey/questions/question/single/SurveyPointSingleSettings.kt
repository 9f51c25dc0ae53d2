// Stand-in for the surveys SDK's single choice question settings (outside code, not served by any
// registry): the answer and comment rules the question's validation reads, and its disclaimer.
package com.talsano.surveys.entities.survey.questions.question.single

import com.talsano.surveys.entities.survey.questions.DisclaimerPointSettings
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings

open class SurveyPointSingleSettings(
    val isMandatory: Boolean = false,
    val isCommentMandatory: Boolean? = null,
    disclaimerSettings: DisclaimerSettings? = null,
) : DisclaimerPointSettings(disclaimerSettings)
