// Stand-in for the surveys SDK's survey point base (outside code, not served by any registry):
// one step of a survey, known by its id, with the answer type it reports.
package com.talsano.surveys.entities.survey.questions

abstract class SurveyPoint {
    abstract val id: Long
    abstract val answerType: String
}
