/*
 * Converts form display logic from the entity model into the core model. Each group's condition is
 * mapped one-to-one and its field id is kept, and both the per-group field operator and the
 * logic's group operator are converted with toCoreOperator.
 */
package com.talsano.surveys.components.displayLogic

import com.talsano.surveys.core.logic.display.FormDisplayLogic
import com.talsano.surveys.core.logic.display.groups.DisplayLogicFormCondition
import com.talsano.surveys.core.logic.display.groups.DisplayLogicFormGroup
import com.talsano.surveys.entities.survey.surveyLogic.display.FormDisplayLogicGroup
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormCondition

// form
internal fun SurveyLogicFormCondition.toCoreCondition(): DisplayLogicFormCondition {
    // With no else branch, the compiler requires all conditions to be covered, so adding one to
    // the entity type stops the build until it is mapped here.
    return when (this) {
        SurveyLogicFormCondition.IS_FILLED_IN -> DisplayLogicFormCondition.IS_FILLED_IN
        SurveyLogicFormCondition.IS_NOT_FILLED_IN -> DisplayLogicFormCondition.IS_NOT_FILLED_IN
        SurveyLogicFormCondition.HAS_ANY_VALUE -> DisplayLogicFormCondition.HAS_ANY_VALUE
    }
}

private fun FormDisplayLogicGroup.toCoreGroup(): DisplayLogicFormGroup {
    return DisplayLogicFormGroup(
        condition = this.condition.toCoreCondition(),
        fieldOperator = this.fieldIdOperator.toCoreOperator(),
        fieldId = fieldId
    )
}

internal fun com.talsano.surveys.entities.survey.surveyLogic.display.FormDisplayLogic.toCoreLogic(): FormDisplayLogic {
    return FormDisplayLogic(pointId, groups.map { it.toCoreGroup() }, this.groupOperator.toCoreOperator())
}
