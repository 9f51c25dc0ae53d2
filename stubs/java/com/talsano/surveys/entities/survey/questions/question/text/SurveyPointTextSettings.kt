// Stand-in for the surveys SDK's text question settings (outside code, not served by any
// registry): the answer and comment rules the question's validation reads, and its disclaimer.
package com.talsano.surveys.entities.survey.questions.question.text

import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyPointTextLogic
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings

open class SurveyPointTextSettings(
    val isMandatory: Boolean = false,
    val logic: List<SurveyPointTextLogic>? = null,
    disclaimerSettings: DisclaimerSettings? = null,
) : SurveyQuestionPointSettings(disclaimerSettings = disclaimerSettings)
