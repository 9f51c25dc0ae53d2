// Stand-in for the surveys SDK's matrix question settings (outside code, not served by any
// registry): the answer and comment rules the question's validation reads, the order of its
// options (randomized, optionally keeping the last in place), and its disclaimer.
package com.talsano.surveys.entities.survey.questions.question.matrix

import com.talsano.surveys.entities.survey.surveyLogic.matrix.SurveyPointMatrixLogic

import com.talsano.surveys.entities.survey.questions.DisclaimerSettings
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings

open class SurveyPointMatrixSettings(
    val mandatory: Boolean = false,
    val isCommentMandatory: Boolean = false,
    val randomizeAnswers: Boolean? = null,
    val randomizeExceptLast: Boolean? = null,
    disclaimerSettings: DisclaimerSettings? = null,
    val logic: List<SurveyPointMatrixLogic> = emptyList(),
) : SurveyQuestionPointSettings(disclaimerSettings = disclaimerSettings)
