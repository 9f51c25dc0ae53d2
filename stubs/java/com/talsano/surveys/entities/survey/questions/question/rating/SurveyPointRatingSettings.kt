// Stand-in for the surveys SDK's rating question settings (outside code, not served by any
// registry): the answer and comment rules the question's validation reads, the texts at the two
// ends of the scale, the jump logic by the chosen value, and its disclaimer.
package com.talsano.surveys.entities.survey.questions.question.rating

import com.talsano.surveys.entities.survey.questions.DisclaimerSettings
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic

open class SurveyPointRatingSettings(
    val isMandatory: Boolean = false,
    val isCommentMandatory: Boolean? = null,
    disclaimerSettings: DisclaimerSettings? = null,
    val leftText: String? = null,
    val rightText: String? = null,
    val logic: List<SurveyPointRangeLogic>? = null,
) : SurveyQuestionPointSettings(disclaimerSettings = disclaimerSettings)
