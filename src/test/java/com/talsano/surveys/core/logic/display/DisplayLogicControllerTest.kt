/*
 * Tests display logic, which decides the next survey point from the answers given so far.
 * DisplayLogicController.resolveNextPointId walks a list of QuestionSuggestion entries, each
 * holding a point id, an operator and display-logic rules. It returns the point id of the first
 * entry whose rules the answers satisfy. Each rule is tied to one point id and one answer kind,
 * and combines its condition groups with AND or OR. The groups check single-choice ids, range
 * values or text. The last test covers toQuestionSuggestion, which converts a survey point's
 * settings into such a suggestion.
 */
package com.talsano.surveys.core.logic.display

import com.talsano.surveys.core.logic.core.AndOrOperator
import com.talsano.surveys.core.logic.display.groups.DisplayLogicRangeGroup
import com.talsano.surveys.core.logic.display.groups.DisplayLogicRangeGroupCondition
import com.talsano.surveys.core.logic.display.groups.DisplayLogicSingleChoiceGroup
import com.talsano.surveys.core.logic.display.groups.DisplayLogicSingleChoiceGroupCondition
import com.talsano.surveys.core.logic.display.groups.DisplayLogicTextGroup
import com.talsano.surveys.core.logic.display.groups.DisplayLogicTextGroupCondition
import com.talsano.surveys.core.logic.display.models.QuestionAnswered
import com.talsano.surveys.core.logic.display.models.QuestionSuggestion
import com.talsano.surveys.components.displayLogic.toQuestionSuggestion
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyLogicSingleCondition
import com.talsano.surveys.entities.survey.surveyLogic.display.SingleChoiceDisplayLogicGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DisplayLogicControllerTest {

    /**
     * Satisfied when point 1 was answered with id 10 or 11.
     */
    private val single = SingleChoiceDisplayLogic(
        pointId = 1,
        groups = listOf(DisplayLogicSingleChoiceGroup(DisplayLogicSingleChoiceGroupCondition.IS, listOf(10, 11))),
        groupOperator = AndOrOperator.AND,
    )

    @Test
    fun firstSatisfiedSuggestionWinsAndNoneGivesNull() {
        val answers = listOf(QuestionAnswered.Single(1, 11))
        // Requires point 1 not to be 11, so it fails against the answer 11.
        val unmet = QuestionSuggestion(5, AndOrOperator.AND, listOf(SingleChoiceDisplayLogic(1,
            listOf(DisplayLogicSingleChoiceGroup(DisplayLogicSingleChoiceGroupCondition.IS_NOT, listOf(11))),
            AndOrOperator.AND)))
        val met = QuestionSuggestion(6, AndOrOperator.AND, listOf(single))
        // An OR suggestion with no rules counts as satisfied, so it acts as a fallback even when
        // there are no answers.
        val unconditional = QuestionSuggestion(7, AndOrOperator.OR, emptyList())

        // List order decides: unmet is skipped and met is returned before unconditional is
        // reached.
        assertEquals(6L, DisplayLogicController.resolveNextPointId(answers, listOf(unmet, met, unconditional)))
        assertEquals(7L, DisplayLogicController.resolveNextPointId(emptyList(), listOf(unmet, unconditional)))
        // When no suggestion is satisfied the result is null.
        assertNull(DisplayLogicController.resolveNextPointId(answers, listOf(unmet)))
    }

    @Test
    fun answerOfAnotherKindOrPointNeverSatisfies() {
        assertTrue(single.isSatisfied(QuestionAnswered.Single(1, 10)))
        // The answer must be for the rule's point id and of the single-choice kind. Otherwise the
        // rule fails, as it does with no answer at all.
        assertFalse(single.isSatisfied(QuestionAnswered.Single(2, 10)))
        assertFalse(single.isSatisfied(QuestionAnswered.Range(1, 10)))
        assertFalse(single.isSatisfied(null))
        // A missing answer id matches only HAS_ANY_VALUE.
        assertFalse(single.isSatisfied(QuestionAnswered.Single(1, null)))
    }

    @Test
    fun emptyGroupsPassUnderAndAndFailUnderOr() {
        // With no groups, AND holds and OR does not, like all and any over an empty list.
        assertTrue(RangeDisplayLogic(3, emptyList(), AndOrOperator.AND).isSatisfied(QuestionAnswered.Range(3, 1)))
        assertFalse(RangeDisplayLogic(3, emptyList(), AndOrOperator.OR).isSatisfied(QuestionAnswered.Range(3, 1)))
    }

    @Test
    fun rangeBetweenIsInclusiveAndNeedsTwoBounds() {
        // IS_BETWEEN with bounds 3 and 7 includes both ends: 3 and 7 pass, 8 fails.
        val between = DisplayLogicRangeGroup(DisplayLogicRangeGroupCondition.IS_BETWEEN, listOf(3, 7))
        assertTrue(between.isSatisfiedBy(QuestionAnswered.Range(1, 3)))
        assertTrue(between.isSatisfiedBy(QuestionAnswered.Range(1, 7)))
        assertFalse(between.isSatisfiedBy(QuestionAnswered.Range(1, 8)))
        // With only one value there is no upper bound, and the group fails even for 3.
        assertFalse(DisplayLogicRangeGroup(DisplayLogicRangeGroupCondition.IS_BETWEEN, listOf(3))
            .isSatisfiedBy(QuestionAnswered.Range(1, 3)))
    }

    @Test
    fun textMatchingIgnoresCaseAndTreatsBlankAsUnanswered() {
        // Both words must appear, regardless of case; "Fast only" lacks "cheap".
        val containsAll = DisplayLogicTextGroup(DisplayLogicTextGroupCondition.ANSWER_CONTAINS, listOf("fast", "CHEAP"), AndOrOperator.AND)
        // Under OR one missing value is enough: "slow" is absent even though "cheap" is present.
        val missingOne = DisplayLogicTextGroup(DisplayLogicTextGroupCondition.ANSWER_DOES_NOT_CONTAIN, listOf("slow", "cheap"), AndOrOperator.OR)
        val answered = DisplayLogicTextGroup(DisplayLogicTextGroupCondition.QUESTION_IS_ANSWERED, emptyList(), AndOrOperator.OR)

        assertTrue(containsAll.isSatisfiedBy(QuestionAnswered.Text(1, "Fast and cheap")))
        assertFalse(containsAll.isSatisfiedBy(QuestionAnswered.Text(1, "Fast only")))
        assertTrue(missingOne.isSatisfiedBy(QuestionAnswered.Text(1, "Fast and cheap")))
        // Whitespace-only text counts as not answered.
        assertFalse(answered.isSatisfiedBy(QuestionAnswered.Text(1, "   ")))
    }

    @Test
    fun surveyPointsMapToSuggestionsWithAndAsDefault() {
        // A point without settings gets AND and no rules.
        val plain = SurveyQuestionSurveyPoint(8, null).toQuestionSuggestion()
        assertEquals(QuestionSuggestion(8, AndOrOperator.AND, emptyList()), plain)

        // The entity type is written with its full name because a class with the same simple name
        // from this package is also used here. Settings with OR and an IS_NOT 10 rule on point 1
        // give a suggestion that holds for answer 11 and fails for 10.
        val conditional = SurveyQuestionSurveyPoint(9, SurveyQuestionPointSettings(
            SurveyLogicOperator.OR,
            listOf(com.talsano.surveys.entities.survey.surveyLogic.display.SingleChoiceDisplayLogic(
                1, listOf(SingleChoiceDisplayLogicGroup(SurveyLogicSingleCondition.IS_NOT, listOf(10))), SurveyLogicOperator.AND)),
        )).toQuestionSuggestion()
        assertEquals(AndOrOperator.OR, conditional.displayLogicOperator)
        assertEquals(9L, DisplayLogicController.resolveNextPointId(listOf(QuestionAnswered.Single(1, 11)), listOf(conditional)))
        assertNull(DisplayLogicController.resolveNextPointId(listOf(QuestionAnswered.Single(1, 10)), listOf(conditional)))
    }
}
