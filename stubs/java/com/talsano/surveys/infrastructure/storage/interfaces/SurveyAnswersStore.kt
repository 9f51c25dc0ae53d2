// Stand-in for the surveys SDK's answer store type (outside code, not served by any registry); the
// SDK's SurveyStore implements it.
package com.talsano.surveys.infrastructure.storage.interfaces

interface SurveyAnswersStore {
    fun findAnswerBy(surveyPointId: Long): QuestionAnswerItem?
}
