/*
 * Tests QuestionOptionsShuffler.shuffleListIfNecessary, which reorders a question's answers
 * according to its randomize flags using a shuffle function passed in. Here that function is
 * replaced by a reversal so the result is predictable.
 */
package com.talsano.surveys.presentation.base.micro

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class QuestionOptionsShufflerTest {

    private val answers = listOf("A", "B", "C", "D").mapIndexed { i, text -> QuestionPointAnswer(i.toLong(), text) }

    private fun point(randomize: Boolean?, exceptLast: Boolean?) =
        SurveyQuestionSurveyPoint(1, SurveyPointSingleSettings(randomizeAnswers = randomize, randomizeExceptLast = exceptLast), "single", answers)

    @Test
    fun exceptLastKeepsTheLastOptionInPlace() {
        // Only the first three options are reversed, giving C, B, A, while D stays last.
        val shuffled = QuestionOptionsShuffler.shuffleListIfNecessary(point(true, true)) { (it as MutableList<*>).reverse() }

        assertEquals(listOf("C", "B", "A", "D"), shuffled.map { it.possibleAnswer })
    }

    @Test
    fun nullRandomizeFlagLeavesTheAnswersAsGiven() {
        val point = point(null, true)

        // A null randomize flag returns the same list instance and never calls the shuffle
        // function.
        assertSame(point.answers, QuestionOptionsShuffler.shuffleListIfNecessary(point) { error("no shuffle") })
    }
}
