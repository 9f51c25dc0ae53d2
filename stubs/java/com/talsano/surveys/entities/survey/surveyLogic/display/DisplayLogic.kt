// Stand-in for the surveys SDK's display logic as a survey config gives it (outside code, not
// served by any registry): per question kind, groups of conditions on an earlier point's answer.
package com.talsano.surveys.entities.survey.surveyLogic.display

import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyLogicDateCondition
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormCondition
import com.talsano.surveys.entities.survey.surveyLogic.matrix.SurveyLogicMatrixCondition
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyLogicMultipleCondition
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyLogicRangeCondition
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyLogicSingleCondition
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyLogicTextCondition

sealed class DisplayLogic {
    abstract val pointId: Long
    abstract val groupOperator: SurveyLogicOperator
}

data class TextDisplayLogicGroup(
    val condition: SurveyLogicTextCondition,
    val value: List<String>,
    val valueOperator: SurveyLogicOperator,
)

data class TextDisplayLogic(
    override val pointId: Long,
    val groups: List<TextDisplayLogicGroup>,
    override val groupOperator: SurveyLogicOperator,
) : DisplayLogic()

data class DateDisplayLogicGroup(val condition: SurveyLogicDateCondition, val value: String?)

data class DateDisplayLogic(
    override val pointId: Long,
    val groups: List<DateDisplayLogicGroup>,
    override val groupOperator: SurveyLogicOperator,
) : DisplayLogic()

data class RangeDisplayLogicGroup(val condition: SurveyLogicRangeCondition, val value: List<Long>)

data class RangeDisplayLogic(
    override val pointId: Long,
    val groups: List<RangeDisplayLogicGroup>,
    override val groupOperator: SurveyLogicOperator,
) : DisplayLogic()

data class SingleChoiceDisplayLogicGroup(val condition: SurveyLogicSingleCondition, val value: List<Long>)

data class SingleChoiceDisplayLogic(
    override val pointId: Long,
    val groups: List<SingleChoiceDisplayLogicGroup>,
    override val groupOperator: SurveyLogicOperator,
) : DisplayLogic()

data class MultipleChoiceDisplayLogicGroup(val condition: SurveyLogicMultipleCondition, val value: List<Long>)

data class MultipleChoiceDisplayLogic(
    override val pointId: Long,
    val groups: List<MultipleChoiceDisplayLogicGroup>,
    override val groupOperator: SurveyLogicOperator,
) : DisplayLogic()

data class MatrixDisplayLogicGroup(
    val condition: SurveyLogicMatrixCondition,
    val value: List<Long>,
    val answerId: List<Long>,
    val answerIdOperator: SurveyLogicOperator,
)

data class MatrixDisplayLogic(
    override val pointId: Long,
    val groups: List<MatrixDisplayLogicGroup>,
    override val groupOperator: SurveyLogicOperator,
) : DisplayLogic()

data class FormDisplayLogicGroup(
    val condition: SurveyLogicFormCondition,
    val fieldId: List<Long>,
    val fieldIdOperator: SurveyLogicOperator,
)

data class FormDisplayLogic(
    override val pointId: Long,
    val groups: List<FormDisplayLogicGroup>,
    override val groupOperator: SurveyLogicOperator,
) : DisplayLogic()
