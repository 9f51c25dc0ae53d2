// Stand-in for the surveys SDK's answer action (outside code, not served by any registry): the
// answers given on a survey point, the point to show next (null when the logic names none) and
// the answered point's id.
package com.talsano.surveys.presentation.base

import com.talsano.surveys.infrastructure.network.SurveyAnswer

class SurveyAnswerAction(
    val answers: List<SurveyAnswer?>,
    val nextPointId: Long?,
    val surveyPointId: Long,
) {
    constructor(answer: SurveyAnswer?, nextPointId: Long?, surveyPointId: Long) :
        this(listOf(answer), nextPointId, surveyPointId)
}
