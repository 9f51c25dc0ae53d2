// Stand-in for the surveys SDK's shape rating question settings (outside code, not served by any
// registry): the rating settings with the shape drawn for each value (star, heart, thumb).
package com.talsano.surveys.entities.survey.questions.question.rating.shape

import com.talsano.surveys.entities.survey.questions.DisclaimerSettings
import com.talsano.surveys.entities.survey.questions.question.rating.SurveyPointRatingSettings
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic

open class SurveyPointShapeSettings(
    isMandatory: Boolean = false,
    isCommentMandatory: Boolean? = null,
    disclaimerSettings: DisclaimerSettings? = null,
    leftText: String? = null,
    rightText: String? = null,
    logic: List<SurveyPointRangeLogic>? = null,
    val shape: String? = null,
) : SurveyPointRatingSettings(isMandatory, isCommentMandatory, disclaimerSettings, leftText, rightText, logic)
