// Stand-in for the surveys SDK's matrix question settings (outside code, not served by any
// registry): the answer and comment rules the question's validation reads, and its disclaimer.
package com.talsano.surveys.entities.survey.questions.question.matrix

import com.talsano.surveys.entities.survey.questions.DisclaimerPointSettings
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings

open class SurveyPointMatrixSettings(
    val mandatory: Boolean = false,
    val isCommentMandatory: Boolean = false,
    disclaimerSettings: DisclaimerSettings? = null,
) : DisclaimerPointSettings(disclaimerSettings)
