/*
 * Maps single-choice display logic from the survey entity model into the core logic model. Each
 * condition maps to its namesake and each group keeps its value. The pointId, the group order and
 * the converted group operator carry over unchanged.
 */
package com.talsano.surveys.components.displayLogic

import com.talsano.surveys.core.logic.display.SingleChoiceDisplayLogic
import com.talsano.surveys.core.logic.display.groups.DisplayLogicSingleChoiceGroup
import com.talsano.surveys.core.logic.display.groups.DisplayLogicSingleChoiceGroupCondition
import com.talsano.surveys.entities.survey.surveyLogic.display.SingleChoiceDisplayLogicGroup
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyLogicSingleCondition

/**
 * The when is exhaustive without else, so any new entity condition must be added here before the
 * code compiles.
 */
fun SurveyLogicSingleCondition.toCoreCondition(): DisplayLogicSingleChoiceGroupCondition =
    when (this) {
        SurveyLogicSingleCondition.IS -> DisplayLogicSingleChoiceGroupCondition.IS
        SurveyLogicSingleCondition.IS_NOT -> DisplayLogicSingleChoiceGroupCondition.IS_NOT
        SurveyLogicSingleCondition.HAS_ANY_VALUE -> DisplayLogicSingleChoiceGroupCondition.HAS_ANY_VALUE
    }

private fun SingleChoiceDisplayLogicGroup.toCoreGroup() = DisplayLogicSingleChoiceGroup(
    condition.toCoreCondition(),
    value
)

/**
 * The receiver is spelled out in full because the core SingleChoiceDisplayLogic is imported under
 * the same simple name.
 */
fun com.talsano.surveys.entities.survey.surveyLogic.display.SingleChoiceDisplayLogic.toCoreLogic(): SingleChoiceDisplayLogic = SingleChoiceDisplayLogic(
    pointId,
    groups.map { it.toCoreGroup() },
    groupOperator.toCoreOperator()
)
