/*
 * Checks how TalsanoAnswerFactory.createTalsanoAnswer turns a survey point and its list of
 * SurveyAnswer entries into one TalsanoAnswer. The question type string decides how the answers
 * are combined. The boolean argument decides whether free text (comments, form fields and text
 * answers) is kept in the text value.
 */
package com.talsano.surveys

import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TalsanoAnswerFactoryTest {

    private fun question(type: String) = SurveyQuestionSurveyPoint(1, null, type)

    @Test
    fun singleAnswerJoinsCommentOnlyWithInputFields() {
        val answers = listOf(SurveyAnswer(questionAnswerId = 7, answer = "Yes", comment = "fine"))

        val withInput = TalsanoAnswerFactory.createTalsanoAnswer(question("single"), answers, true)
        val withoutInput = TalsanoAnswerFactory.createTalsanoAnswer(question("single"), answers, false)

        // With input fields the comment is appended after a colon, giving "Yes: fine"; without
        // them only the answer text is kept.
        assertEquals(TalsanoAnswer("single", question_answer_id = 7, question_answer_text_value = "Yes: fine"), withInput)
        assertEquals("Yes", withoutInput.question_answer_text_value)
    }

    @Test
    fun multipleAndMatrixAnswersAreJoined() {
        val multiple = TalsanoAnswerFactory.createTalsanoAnswer(
            question("multiple"),
            listOf(SurveyAnswer(questionAnswerId = 1, answer = "A"), SurveyAnswer(questionAnswerId = 1, answer = "B")),
            false,
        )
        val matrix = TalsanoAnswerFactory.createTalsanoAnswer(
            question("matrix"),
            listOf(
                SurveyAnswer(matrixGroupName = "Speed", matrixColumnName = "Good", comment = "slow"),
                SurveyAnswer(matrixGroupName = "Price", matrixColumnName = null),
            ),
            true,
        )

        // Both choices carry id 1, and the set collapses them into one id, while the texts are
        // joined with " | ".
        assertEquals(setOf(1L), multiple.question_answer_ids)
        assertEquals("A | B", multiple.question_answer_text_value)
        // The row with a null column contributes nothing, so only the first row appears, with its
        // comment in parentheses.
        assertEquals("Speed: Good (slow)", matrix.question_answer_text_value)
    }

    @Test
    fun formAndTextValuesAreWithheldWithoutInputFields() {
        val form = SurveyFormSurveyPoint(2, null)
        // The blank zip field is left out, so the joined text holds only "city: Paris".
        val fields = listOf(SurveyAnswer(content = "Paris", answerType = "city"), SurveyAnswer(content = " ", answerType = "zip"))

        assertEquals("city: Paris", TalsanoAnswerFactory.createTalsanoAnswer(form, fields, true).question_answer_text_value)
        assertNull(TalsanoAnswerFactory.createTalsanoAnswer(form, fields, false).question_answer_text_value)
        assertNull(TalsanoAnswerFactory.createTalsanoAnswer(question("text"), listOf(SurveyAnswer(answer = "hi")), false).question_answer_text_value)
    }

    @Test(expected = IllegalArgumentException::class)
    fun emptyAnswersAreRejected() {
        // An empty answer list fails with IllegalArgumentException.
        TalsanoAnswerFactory.createTalsanoAnswer(question("single"), emptyList(), true)
    }
}
