// Stand-in for the surveys SDK's form jump logic (outside code, not served by any registry): groups
// of field conditions joined by logicOperator; each group's fields joined by fieldOperator.
package com.talsano.surveys.entities.survey.surveyLogic.form

import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator

enum class SurveyLogicFormCondition { IS_FILLED_IN, IS_NOT_FILLED_IN, HAS_ANY_VALUE }

data class SurveyLogicFormGroup(
    val condition: SurveyLogicFormCondition?,
    val fieldOperator: SurveyLogicOperator?,
    val fields: List<Long>,
)

data class SurveyPointFormLogic(
    val order: Int,
    val goTo: Long?,
    val logicOperator: SurveyLogicOperator?,
    val groups: List<SurveyLogicFormGroup>,
)
