/*
 * Tests SurveyLogicImpl, which picks the next survey point id from a question's answer and its
 * jump rules. It returns the goTo of the first matching rule, or null when no rule matches. There
 * is one method per question kind (single choice, text, multiple choice and form), and each takes
 * rules built with an order, a target id, a condition and values.
 */
package com.talsano.surveys.components.surveyLogic

import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormCondition
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormGroup
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyPointFormLogic
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyLogicMultipleCondition
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyPointMultipleLogic
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyLogicSingleCondition
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyPointSingleLogic
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyLogicTextCondition
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyPointTextLogic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SurveyLogicImplTest {

    private val logic = SurveyLogicImpl()

    @Test
    fun rulesAreTriedByOrderNotByListPosition() {
        // The order-2 rule comes first in the list, but the order-1 rule is tried first, so answer
        // 5 jumps to 10 rather than 20, while answer 6 falls through to the HAS_ANY_VALUE rule.
        val rules = listOf(
            SurveyPointSingleLogic(order = 2, goTo = 20, condition = SurveyLogicSingleCondition.HAS_ANY_VALUE, values = emptyList()),
            SurveyPointSingleLogic(order = 1, goTo = 10, condition = SurveyLogicSingleCondition.IS, values = listOf(5)),
        )
        assertEquals(10L, logic.getSingleQuestionNextPointId(5, rules))
        assertEquals(20L, logic.getSingleQuestionNextPointId(6, rules))
        // With no answer only HAS_ANY_VALUE can match.
        assertEquals(20L, logic.getSingleQuestionNextPointId(null, rules))
        // Without the HAS_ANY_VALUE rule, a null answer matches nothing and the result is null.
        assertNull(logic.getSingleQuestionNextPointId(null, rules.drop(1)))
    }

    @Test
    fun textRulesMatchCaseInsensitiveSubstrings() {
        fun rule(condition: SurveyLogicTextCondition, operator: SurveyLogicOperator, vararg values: String) =
            listOf(SurveyPointTextLogic(1, 7, condition, operator, values.toList()))

        // Matching ignores case, and OR needs only one of the values to appear in the answer.
        assertEquals(7L, logic.getTextQuestionNextPointId("Too EXPENSIVE", rule(SurveyLogicTextCondition.ANSWER_CONTAINS, SurveyLogicOperator.OR, "price", "expensive")))
        // AND needs every value, and "price" is absent, so no rule matches.
        assertNull(logic.getTextQuestionNextPointId("Too expensive", rule(SurveyLogicTextCondition.ANSWER_CONTAINS, SurveyLogicOperator.AND, "price", "expensive")))
        // A null answer does not satisfy ANSWER_DOES_NOT_CONTAIN.
        assertNull(logic.getTextQuestionNextPointId(null, rule(SurveyLogicTextCondition.ANSWER_DOES_NOT_CONTAIN, SurveyLogicOperator.OR, "x")))
        // A blank answer counts as not answered, even with no values given.
        assertEquals(7L, logic.getTextQuestionNextPointId(" ", rule(SurveyLogicTextCondition.QUESTION_IS_NOT_ANSWERED, SurveyLogicOperator.OR)))
    }

    @Test
    fun multipleChoiceRules() {
        fun next(answers: List<Long>, condition: SurveyLogicMultipleCondition, values: List<Long>) =
            logic.getMultipleQuestionNextPointId(answers, listOf(SurveyPointMultipleLogic(1, 9, condition, values)))

        // IS_EXACTLY compares the selected ids as a set: order does not matter, but an extra id
        // does.
        assertEquals(9L, next(listOf(3, 1), SurveyLogicMultipleCondition.IS_EXACTLY, listOf(1, 3)))
        assertNull(next(listOf(1, 3, 4), SurveyLogicMultipleCondition.IS_EXACTLY, listOf(1, 3)))
        // No selection does not satisfy DOES_NOT_INCLUDE_ANY, and an empty value list does not
        // satisfy INCLUDES_ALL.
        assertNull(next(emptyList(), SurveyLogicMultipleCondition.DOES_NOT_INCLUDE_ANY, listOf(1)))
        assertNull(next(listOf(1, 2), SurveyLogicMultipleCondition.INCLUDES_ALL, emptyList()))
    }

    @Test
    fun formRulesCheckTheNamedFields() {
        // A group requiring fields 1 and 2 both to be filled in, inside a rule that jumps to 4
        // when it holds.
        val filledBoth = SurveyLogicFormGroup(SurveyLogicFormCondition.IS_FILLED_IN, SurveyLogicOperator.AND, listOf(1, 2))
        val rules = listOf(SurveyPointFormLogic(1, 4, SurveyLogicOperator.AND, listOf(filledBoth)))

        assertEquals(4L, logic.getFormQuestionNextPointId(listOf(1L to "Ann", 2L to "ann@example.com"), rules))
        // A blank value leaves field 2 unfilled, and a missing field 2 fails the same way.
        assertNull(logic.getFormQuestionNextPointId(listOf(1L to "Ann", 2L to " "), rules))
        assertNull(logic.getFormQuestionNextPointId(listOf(1L to "Ann"), rules))
    }
}
