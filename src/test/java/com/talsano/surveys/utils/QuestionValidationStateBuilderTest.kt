/*
 * Unit tests that pin the results of QuestionValidationStateBuilder for an NPS question whose
 * comment is mandatory and for a text question with a disclaimer. Each case builds settings,
 * passes flags, and compares the returned state.
 */
package com.talsano.surveys.utils

import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.DisclaimerSettings
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsPointSettings
import com.talsano.surveys.entities.survey.questions.question.text.SurveyPointTextSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class QuestionValidationStateBuilderTest {

    @Test
    fun npsDemandsTheMandatoryCommentOnlyOnceScored() {
        val settings = SurveyNpsPointSettings(mandatory = true, addComment = true, isCommentMandatory = true)

        // With all three flags false, the expected state is (false, true). Setting only the first
        // flag changes the second field to false. Setting the first two makes the state succeed.
        assertEquals(
            QuestionValidationState(false, true),
            QuestionValidationStateBuilder.buildNpsValidationState(settings, false, false, false),
        )
        assertEquals(
            QuestionValidationState(false, false),
            QuestionValidationStateBuilder.buildNpsValidationState(settings, true, false, false),
        )
        assertTrue(QuestionValidationStateBuilder.buildNpsValidationState(settings, true, true, false).isSuccess)
    }

    @Test
    fun requiredVisibleDisclaimerMustBeAccepted() {
        val settings = SurveyPointTextSettings(isMandatory = false, disclaimerSettings = DisclaimerSettings(true, true))

        // Passing true then false fails even though the question is not mandatory. Passing false
        // then true succeeds, so with these disclaimer settings the second flag decides the
        // result.
        assertFalse(QuestionValidationStateBuilder.buildTextValidationState(settings, true, false).isSuccess)
        assertTrue(QuestionValidationStateBuilder.buildTextValidationState(settings, false, true).isSuccess)
        // When the first flag of the disclaimer settings is false, the disclaimer counts as
        // satisfied even though false is passed.
        assertTrue(QuestionValidationStateBuilder.isDisclaimerSatisfied(DisclaimerSettings(false, true), false))
    }
}
