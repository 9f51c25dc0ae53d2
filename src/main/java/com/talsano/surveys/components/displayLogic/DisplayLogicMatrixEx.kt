/*
 * Converts matrix display logic from the entity model into the core model. Each group's condition
 * is mapped one-to-one, and both the answer-id operator of each group and the logic's group
 * operator are converted with toCoreOperator.
 */
package com.talsano.surveys.components.displayLogic

import com.talsano.surveys.core.logic.display.MatrixDisplayLogic
import com.talsano.surveys.core.logic.display.groups.DisplayLogicMatrixGroup
import com.talsano.surveys.core.logic.display.groups.DisplayLogicMatrixGroupCondition
import com.talsano.surveys.entities.survey.surveyLogic.display.MatrixDisplayLogicGroup
import com.talsano.surveys.entities.survey.surveyLogic.matrix.SurveyLogicMatrixCondition

// matrix
internal fun SurveyLogicMatrixCondition.toCoreCondition(): DisplayLogicMatrixGroupCondition {
    // Without an else branch the compiler requires every condition to be listed, so a new entity
    // condition must be mapped here.
    return when (this) {
        SurveyLogicMatrixCondition.IS -> DisplayLogicMatrixGroupCondition.IS
        SurveyLogicMatrixCondition.IS_NOT -> DisplayLogicMatrixGroupCondition.IS_NOT
        SurveyLogicMatrixCondition.IS_BETWEEN -> DisplayLogicMatrixGroupCondition.IS_BETWEEN
        SurveyLogicMatrixCondition.HAS_ANY_VALUE -> DisplayLogicMatrixGroupCondition.HAS_ANY_VALUE
    }
}

private fun MatrixDisplayLogicGroup.toCoreGroup(): DisplayLogicMatrixGroup {
    // The entity's value field becomes the core firstOptionId, and its answerIdOperator becomes
    // the core fieldOperator, so the two models name these fields differently.
    return DisplayLogicMatrixGroup(
        condition = this.condition.toCoreCondition(),
        firstOptionId = this.value,
        answerId = this.answerId,
        fieldOperator = this.answerIdOperator.toCoreOperator()
    )
}

internal fun com.talsano.surveys.entities.survey.surveyLogic.display.MatrixDisplayLogic.toCoreLogic(): MatrixDisplayLogic {
    return MatrixDisplayLogic(pointId, groups.map { it.toCoreGroup() }, this.groupOperator.toCoreOperator())
}
