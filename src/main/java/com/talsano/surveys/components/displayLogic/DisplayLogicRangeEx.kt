/*
 * Maps range display logic from the survey entity model into the core logic model. Each entity
 * condition becomes the core condition of the same name, and each group keeps its value. The logic
 * keeps its pointId and its groups in list order, and its operator goes through toCoreOperator.
 */
package com.talsano.surveys.components.displayLogic

import com.talsano.surveys.core.logic.display.RangeDisplayLogic
import com.talsano.surveys.core.logic.display.groups.DisplayLogicRangeGroup
import com.talsano.surveys.core.logic.display.groups.DisplayLogicRangeGroupCondition
import com.talsano.surveys.entities.survey.surveyLogic.display.RangeDisplayLogicGroup
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyLogicRangeCondition

/**
 * The when has no else branch, so a new entity constant will not compile until it is mapped here.
 */
fun SurveyLogicRangeCondition.toCoreCondition(): DisplayLogicRangeGroupCondition =
    when (this) {
        SurveyLogicRangeCondition.IS -> DisplayLogicRangeGroupCondition.IS
        SurveyLogicRangeCondition.IS_NOT -> DisplayLogicRangeGroupCondition.IS_NOT
        SurveyLogicRangeCondition.IS_BETWEEN -> DisplayLogicRangeGroupCondition.IS_BETWEEN
        SurveyLogicRangeCondition.HAS_ANY_VALUE -> DisplayLogicRangeGroupCondition.HAS_ANY_VALUE
    }

private fun RangeDisplayLogicGroup.toCoreGroup() = DisplayLogicRangeGroup(
    condition.toCoreCondition(),
    value
)

/**
 * The receiver is fully qualified because the imported core RangeDisplayLogic has the same simple
 * name.
 */
fun com.talsano.surveys.entities.survey.surveyLogic.display.RangeDisplayLogic.toCoreLogic(): RangeDisplayLogic = RangeDisplayLogic(
    pointId,
    groups.map { it.toCoreGroup() },
    groupOperator.toCoreOperator()
)
