/*
 * Converts multiple-choice display logic from the entity model into the core model. toCoreLogic
 * keeps the point id, maps every group in order through toCoreGroup and converts the group
 * operator. Each group carries its value over unchanged, with a condition mapped by
 * toCoreCondition.
 */
package com.talsano.surveys.components.displayLogic

import com.talsano.surveys.core.logic.display.MultipleChoiceDisplayLogic
import com.talsano.surveys.core.logic.display.groups.DisplayLogicMultipleChoiceGroup
import com.talsano.surveys.core.logic.display.groups.DisplayLogicMultipleChoiceGroupCondition
import com.talsano.surveys.entities.survey.surveyLogic.display.MultipleChoiceDisplayLogicGroup
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyLogicMultipleCondition

// multiple choice
internal fun SurveyLogicMultipleCondition.toCoreCondition(): DisplayLogicMultipleChoiceGroupCondition =
    when (this) {
        // This when is an expression body with no else branch, so the compiler checks that every
        // entity condition is listed, and a newly added one will not build until it is mapped
        // here.
        SurveyLogicMultipleCondition.IS_EXACTLY -> DisplayLogicMultipleChoiceGroupCondition.IS_EXACTLY
        SurveyLogicMultipleCondition.INCLUDES_ALL -> DisplayLogicMultipleChoiceGroupCondition.INCLUDES_ALL
        SurveyLogicMultipleCondition.INCLUDES_ANY -> DisplayLogicMultipleChoiceGroupCondition.INCLUDES_ANY
        SurveyLogicMultipleCondition.DOES_NOT_INCLUDE_ANY -> DisplayLogicMultipleChoiceGroupCondition.DOES_NOT_INCLUDE_ANY
        SurveyLogicMultipleCondition.HAS_ANY_VALUE -> DisplayLogicMultipleChoiceGroupCondition.HAS_ANY_VALUE
    }

private fun MultipleChoiceDisplayLogicGroup.toCoreGroup(): DisplayLogicMultipleChoiceGroup {
    return DisplayLogicMultipleChoiceGroup(
        condition = condition.toCoreCondition(),
        value = value
    )
}

internal fun com.talsano.surveys.entities.survey.surveyLogic.display.MultipleChoiceDisplayLogic.toCoreLogic(): MultipleChoiceDisplayLogic {
    return MultipleChoiceDisplayLogic(pointId, groups.map { it.toCoreGroup() }, groupOperator.toCoreOperator())
}
