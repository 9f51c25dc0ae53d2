// Stand-in for the surveys SDK's smiley scale question settings (outside code, not served by any
// registry): the answer and comment rules the question's validation reads, and its disclaimer.
package com.talsano.surveys.entities.survey.questions.question.smileyScale

import com.talsano.surveys.entities.survey.questions.DisclaimerPointSettings
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings

open class SurveyPointSmileyScaleSettings(
    val isMandatory: Boolean = false,
    val isCommentMandatory: Boolean? = null,
    disclaimerSettings: DisclaimerSettings? = null,
) : DisclaimerPointSettings(disclaimerSettings)
