/*
 * Fills every {survey_id} and {response_uuid} placeholder in a URL template with the given values.
 */
package com.talsano.surveys.utils

internal object PanelAnswerUrlBuilder {
    fun build(
        templateUrl: String,
        surveyId: String,
        responseUuid: String
    ): String = templateUrl
        .replace("{survey_id}", surveyId)
        .replace("{response_uuid}", responseUuid)
}
