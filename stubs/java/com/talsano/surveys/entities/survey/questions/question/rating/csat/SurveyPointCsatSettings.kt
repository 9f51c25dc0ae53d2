// Stand-in for the surveys SDK's CSAT (satisfaction faces) question settings (outside code, not served by any
// registry): the rating settings of this kind.
package com.talsano.surveys.entities.survey.questions.question.rating.csat

import com.talsano.surveys.entities.survey.questions.DisclaimerSettings
import com.talsano.surveys.entities.survey.questions.question.rating.SurveyPointRatingSettings
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic

open class SurveyPointCsatSettings(
    isMandatory: Boolean = false,
    isCommentMandatory: Boolean? = null,
    disclaimerSettings: DisclaimerSettings? = null,
    leftText: String? = null,
    rightText: String? = null,
    logic: List<SurveyPointRangeLogic>? = null,
) : SurveyPointRatingSettings(isMandatory, isCommentMandatory, disclaimerSettings, leftText, rightText, logic)
