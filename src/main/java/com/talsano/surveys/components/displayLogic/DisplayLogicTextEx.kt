/*
 * Maps text display logic from the survey entity model into the core logic model. Unlike the range
 * and single-choice groups, each text group also carries a valueOperator. That valueOperator is
 * converted with toCoreOperator, and so is the operator that joins the groups. The pointId and the
 * group order are kept as they are.
 */
package com.talsano.surveys.components.displayLogic

import com.talsano.surveys.core.logic.display.TextDisplayLogic
import com.talsano.surveys.core.logic.display.groups.DisplayLogicTextGroup
import com.talsano.surveys.core.logic.display.groups.DisplayLogicTextGroupCondition
import com.talsano.surveys.entities.survey.surveyLogic.display.TextDisplayLogicGroup
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyLogicTextCondition

/**
 * The when has no else branch, so adding an entity constant breaks compilation until it is mapped
 * to a core condition here.
 */
fun SurveyLogicTextCondition.toCoreCondition(): DisplayLogicTextGroupCondition =
    when (this) {
        SurveyLogicTextCondition.ANSWER_CONTAINS -> DisplayLogicTextGroupCondition.ANSWER_CONTAINS
        SurveyLogicTextCondition.ANSWER_DOES_NOT_CONTAIN -> DisplayLogicTextGroupCondition.ANSWER_DOES_NOT_CONTAIN
        SurveyLogicTextCondition.QUESTION_IS_ANSWERED -> DisplayLogicTextGroupCondition.QUESTION_IS_ANSWERED
        SurveyLogicTextCondition.QUESTION_IS_NOT_ANSWERED -> DisplayLogicTextGroupCondition.QUESTION_IS_NOT_ANSWERED
        SurveyLogicTextCondition.HAS_ANY_VALUE -> DisplayLogicTextGroupCondition.HAS_ANY_VALUE
    }

/**
 * The group's own valueOperator is converted separately from the logic-level groupOperator used
 * below.
 */
private fun TextDisplayLogicGroup.toCoreGroup(): DisplayLogicTextGroup = DisplayLogicTextGroup(
    condition.toCoreCondition(),
    value,
    valueOperator.toCoreOperator()
)

/**
 * The receiver is fully qualified because the core TextDisplayLogic is imported and shares its
 * simple name.
 */
fun com.talsano.surveys.entities.survey.surveyLogic.display.TextDisplayLogic.toCoreLogic(): TextDisplayLogic = TextDisplayLogic(
    pointId,
    groups.map { it.toCoreGroup() },
    groupOperator.toCoreOperator()
)
