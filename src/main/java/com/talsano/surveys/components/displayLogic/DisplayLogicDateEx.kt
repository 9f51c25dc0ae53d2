/*
 * Converts date display logic from the survey entity model into the core model: toCoreLogic maps
 * each group through toCoreGroup, which maps its condition through toCoreCondition and keeps its
 * value as the date.
 */
package com.talsano.surveys.components.displayLogic

import com.talsano.surveys.core.logic.display.DateDisplayLogic
import com.talsano.surveys.core.logic.display.groups.DisplayLogicDateGroup
import com.talsano.surveys.core.logic.display.groups.DisplayLogicDateGroupCondition
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyLogicDateCondition
import com.talsano.surveys.entities.survey.surveyLogic.display.DateDisplayLogicGroup

// date
internal fun SurveyLogicDateCondition.toCoreCondition(): DisplayLogicDateGroupCondition {
    // This when has no else branch, so the compiler requires every entity condition to be listed
    // here, and a newly added condition will not build until it is mapped.
    return when (this) {
        SurveyLogicDateCondition.HAS_ANY_VALUE -> DisplayLogicDateGroupCondition.HAS_ANY_VALUE
        SurveyLogicDateCondition.QUESTION_IS_ANSWERED -> DisplayLogicDateGroupCondition.QUESTION_IS_ANSWERED
        SurveyLogicDateCondition.QUESTION_IS_NOT_ANSWERED -> DisplayLogicDateGroupCondition.QUESTION_IS_NOT_ANSWERED
    }
}

private fun DateDisplayLogicGroup.toCoreGroup(): DisplayLogicDateGroup {
    return DisplayLogicDateGroup(
        condition = this.condition.toCoreCondition(),
        date = this.value
    )
}

internal fun com.talsano.surveys.entities.survey.surveyLogic.display.DateDisplayLogic.toCoreLogic(): DateDisplayLogic {
    return DateDisplayLogic(pointId, groups.map { it.toCoreGroup() }, groupOperator.toCoreOperator())
}
