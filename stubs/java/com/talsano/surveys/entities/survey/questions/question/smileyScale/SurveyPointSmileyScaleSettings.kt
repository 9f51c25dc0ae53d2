// Stand-in for the surveys SDK's smiley scale question settings (outside code, not served by any
// registry): the answer and comment rules the question's validation reads, and its disclaimer.
package com.talsano.surveys.entities.survey.questions.question.smileyScale

import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings

open class SurveyPointSmileyScaleSettings(
    val isMandatory: Boolean = false,
    val isCommentMandatory: Boolean? = null,
    val leftText: String? = null,
    val rightText: String? = null,
    val logic: List<SurveyPointRangeLogic>? = null,
    disclaimerSettings: DisclaimerSettings? = null,
) : SurveyQuestionPointSettings(disclaimerSettings = disclaimerSettings)
