// Stand-in for the surveys SDK's survey chance store type (outside code, not served by any
// registry): the drawn chance result per survey id.
package com.talsano.surveys.infrastructure.storage.interfaces

import com.talsano.surveys.targeting.SurveyChanceResult

interface SurveyChanceStore {
    fun findChanceResult(surveyId: String): SurveyChanceResult?

    fun saveChanceResult(surveyId: String, result: SurveyChanceResult)
}
