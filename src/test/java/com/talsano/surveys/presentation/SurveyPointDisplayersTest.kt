/*
 * Tests how question displayers turn submitted answers into an action naming the current point and
 * the next point id. Both displayers share one DisplayEngine, and the answer is saved into its
 * survey store. The single-choice displayer applies the jump rules from its settings. The shape
 * rating displayer stores a range answer and then resolves its jump.
 */
package com.talsano.surveys.presentation

import com.talsano.surveys.core.logic.display.models.QuestionAnswered
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyLogicRangeCondition
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyLogicSingleCondition
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyPointSingleLogic
import com.talsano.surveys.helpers.Logger
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.question.single.QuestionSingleDisplayer
import com.talsano.surveys.presentation.shape.SurveyPointShapeDisplayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SurveyPointDisplayersTest {

    private val engine = DisplayEngine(Logger())

    @Test
    fun singleChoiceJumpsByTheFirstSelectedOptionAndKeepsTheOrderWithoutSelection() {
        val logic = listOf(SurveyPointSingleLogic(0, goTo = 40, SurveyLogicSingleCondition.IS, listOf(2L)))
        val point = SurveyQuestionSurveyPoint(7, SurveyPointSingleSettings(logic = logic), "single",
            listOf(QuestionPointAnswer(1, "No"), QuestionPointAnswer(2, "Yes")))
        val displayer = QuestionSingleDisplayer(point, engine)

        // With answers 2 then 1, the first one, 2, matches the IS 2 rule and jumps to 40, while
        // the action keeps point 7 as its own id.
        val chosen = displayer.resolveAnswerAction(null, listOf(SurveyAnswer(questionAnswerId = 2), SurveyAnswer(questionAnswerId = 1)))
        assertEquals(40L, chosen.nextPointId)
        assertEquals(7L, chosen.surveyPointId)

        // An answer without an id, or one that matches no rule, leaves nextPointId null, so the
        // survey keeps its normal order.
        assertNull(displayer.resolveAnswerAction(null, listOf(SurveyAnswer())).nextPointId)
        assertNull(displayer.resolveAnswerAction(null, listOf(SurveyAnswer(questionAnswerId = 1))).nextPointId)
    }

    @Test
    fun shapeRatingStoresTheRangeAnswerBeforeJumpingAndNeedsExactlyOneAnswer() {
        val logic = listOf(SurveyPointRangeLogic(0, goTo = 9, SurveyLogicRangeCondition.IS, listOf(5L)))
        val point = SurveyQuestionSurveyPoint(3, SurveyPointShapeSettings(logic = logic, shape = "star"), "rating")
        val displayer = SurveyPointShapeDisplayer(point, engine)

        // A rating of 5 satisfies the IS 5 rule, giving next point 9.
        val action = displayer.resolveAnswerAction(listOf(SurveyAnswer(questionAnswerId = 5, answer = "5")))

        assertEquals(9L, action.nextPointId)
        // After resolving, the engine's store already holds the answer, with its text and a Range
        // model of value 5.
        val stored = engine.surveyStore.findAnswerBy(3)!!
        assertEquals(listOf("5"), stored.stringValues)
        assertEquals(QuestionAnswered.Range(3, 5), stored.answeredQuestion)
        // An empty answer list fails with IllegalArgumentException.
        runCatching { displayer.resolveAnswerAction(emptyList()) }
            .let { assertEquals(IllegalArgumentException::class.java, it.exceptionOrNull()?.javaClass) }
    }
}
