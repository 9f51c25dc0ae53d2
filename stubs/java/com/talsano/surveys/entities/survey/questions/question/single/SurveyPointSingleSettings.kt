// Stand-in for the surveys SDK's single choice question settings (outside code, not served by any
// registry): the answer and comment rules the question's validation reads, the order of its
// options (randomized, optionally keeping the last in place), and its disclaimer.
package com.talsano.surveys.entities.survey.questions.question.single

import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyPointSingleLogic
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings

open class SurveyPointSingleSettings(
    val isMandatory: Boolean = false,
    val isCommentMandatory: Boolean? = null,
    val randomizeAnswers: Boolean? = null,
    val randomizeExceptLast: Boolean? = null,
    val logic: List<SurveyPointSingleLogic>? = null,
    disclaimerSettings: DisclaimerSettings? = null,
) : SurveyQuestionPointSettings(disclaimerSettings = disclaimerSettings)
