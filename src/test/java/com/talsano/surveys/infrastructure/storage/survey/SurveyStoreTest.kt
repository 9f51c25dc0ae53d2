package com.talsano.surveys.infrastructure.storage.survey

import com.talsano.surveys.core.logic.display.models.FormAnswer
import com.talsano.surveys.core.logic.display.models.QuestionAnswered
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SurveyStoreTest {

    private val factory = SurveyAnswerFactory()

    @Test
    fun aNewAnswerReplacesTheEarlierOneOfItsPoint() {
        val store = SurveyStore()
        store.saveAnswer(factory.createSingleChoiceAnswer(1, 10, "first"))
        store.saveAnswer(factory.createTextAnswer(2, "hello"))
        store.saveAnswer(factory.createSingleChoiceAnswer(1, 11, null))

        assertEquals(listOf(2L, 1L), store.getAnswers().map { it.surveyPointId })
        assertEquals(QuestionAnswered.Single(1, 11), store.findAnswerBy(1)?.answeredQuestion)
        assertEquals(emptyList<String>(), store.findAnswerBy(1)?.stringValues)
        assertNull(store.findAnswerBy(3))
    }

    @Test
    fun formAndCtaAnswersCarryNoTexts() {
        val form = factory.createFormAnswer(4, listOf(7L to "Ann"))
        assertEquals(QuestionAnswered.Form(4, listOf(FormAnswer(7, "Ann"))), form.answeredQuestion)
        assertEquals(emptyList<String>(), form.stringValues)
        assertNull(factory.createCtaAnswer(5).answeredQuestion)
    }
}
