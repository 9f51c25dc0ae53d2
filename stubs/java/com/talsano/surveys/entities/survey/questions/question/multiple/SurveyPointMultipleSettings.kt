// Stand-in for the surveys SDK's multiple choice question settings (outside code, not served by any
// registry): the answer and comment rules the question's validation reads, the order of its
// options (randomized, optionally keeping the last in place), and its disclaimer.
package com.talsano.surveys.entities.survey.questions.question.multiple

import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyPointMultipleLogic
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings

open class SurveyPointMultipleSettings(
    val isMandatory: Boolean = false,
    val isCommentMandatory: Boolean? = null,
    val randomizeAnswers: Boolean? = null,
    val randomizeExceptLast: Boolean? = null,
    val logic: List<SurveyPointMultipleLogic>? = null,
    disclaimerSettings: DisclaimerSettings? = null,
) : SurveyQuestionPointSettings(disclaimerSettings = disclaimerSettings)
