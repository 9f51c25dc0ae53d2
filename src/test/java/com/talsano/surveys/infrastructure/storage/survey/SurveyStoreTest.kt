/*
 * Covers SurveyStore and SurveyAnswerFactory, which build stored answers carrying a point id, an
 * answered-question model and string values, and the Moshi adapter for nullable colours. Saved
 * answers are kept one per point. The last test reads and writes colour strings through JsonReader
 * and JsonWriter over okio buffers.
 */
package com.talsano.surveys.infrastructure.storage.survey

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.talsano.surveys.core.logic.display.models.FormAnswer
import com.talsano.surveys.core.logic.display.models.QuestionAnswered
import com.talsano.surveys.infrastructure.serialization.MoshiNullableColorAdapter
import okio.Buffer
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

        // Saving point 1 again removes its first answer and appends the new one, so point 2 now
        // comes first.
        assertEquals(listOf(2L, 1L), store.getAnswers().map { it.surveyPointId })
        assertEquals(QuestionAnswered.Single(1, 11), store.findAnswerBy(1)?.answeredQuestion)
        // A null text gives an empty string list rather than a null entry.
        assertEquals(emptyList<String>(), store.findAnswerBy(1)?.stringValues)
        assertNull(store.findAnswerBy(3))
    }

    @Test
    fun formAndCtaAnswersCarryNoTexts() {
        val form = factory.createFormAnswer(4, listOf(7L to "Ann"))
        assertEquals(QuestionAnswered.Form(4, listOf(FormAnswer(7, "Ann"))), form.answeredQuestion)
        assertEquals(emptyList<String>(), form.stringValues)
        // A CTA answer has no answered-question model.
        assertNull(factory.createCtaAnswer(5).answeredQuestion)
    }

    @Test
    fun aNullColourIsReadAsTransparentAndTheNextFieldStillReadsAndALowAlphaColourIsWrittenInFull() {
        val adapter = MoshiNullableColorAdapter()
        val reader = JsonReader.of(Buffer().writeUtf8("""{"overlay":null,"accent":"#ff112233"}"""))
        reader.beginObject()
        assertEquals("overlay", reader.nextName())
        // A JSON null is consumed and read as 0, leaving the reader positioned on the next name.
        assertEquals(0, adapter.fromJson(reader))
        assertEquals("accent", reader.nextName())

        val written = Buffer()
        // An alpha of 0x0F is written with its leading zero, so all eight hex digits appear, in
        // lower case.
        adapter.toJson(JsonWriter.of(written), 0x0F112233)
        assertEquals("\"#0f112233\"", written.readUtf8())
    }
}
