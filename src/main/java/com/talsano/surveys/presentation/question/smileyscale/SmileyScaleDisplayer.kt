/*
 * Puts a smiley-scale question into the display engine. The content and submit fragments come from
 * designFactory for the same survey point. When a submit answer arrives, resolveAnswerAction wraps
 * it in a SurveyAnswerAction along with the id of the next point and the id of this point. The
 * next point is found by passing the chosen answer's id and the settings' logic (empty when null)
 * to the engine's range lookup.
 */
package com.talsano.surveys.presentation.question.smileyscale

import android.content.Context
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.DisplayConfiguration
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyAnswerAction
import com.talsano.surveys.presentation.base.SurveyPointDisplayer

class SmileyScaleDisplayer(surveyPoint: SurveyQuestionSurveyPoint, displayEngine: DisplayEngine) :
    SurveyPointDisplayer<SurveyQuestionSurveyPoint>(surveyPoint, displayEngine) {

    override fun prepareContentFragment() = designFactory.createSmileyScaleContentFragment(surveyPoint as SurveyQuestionSurveyPoint)

    override fun prepareSubmitFragment(context: Context?) =
        designFactory.createSmileyScaleSubmitFragment(surveyPoint as SurveyQuestionSurveyPoint)

    override fun getDisplayConfiguration() = DisplayConfiguration(
        false, false,
        true, false,
        true,
        true, true
    )

    /**
     * Returns null early when the answer has no id, so the settings and the survey logic are never
     * read in that case.
     */
    private fun resolveNextQuestionId(answerId: Long?): Long? {
        if (answerId == null) {
            return null
        }
        // Throws ClassCastException if the point or its settings are not the smiley-scale types.
        val logic = ((surveyPoint as SurveyQuestionSurveyPoint).settings as SurveyPointSmileyScaleSettings).logic
        return displayEngine.surveyLogic.getRangeQuestionNextPointId(answerId, logic.orEmpty())
    }

    /**
     * A submit answer is required, and a null one throws here. contentAnswer is ignored because
     * the choice arrives as the submit answer.
     */
    override fun resolveAnswerAction(submitAnswer: SurveyAnswer?, contentAnswer: List<SurveyAnswer>?) =
        SurveyAnswerAction(
            submitAnswer!!,
            resolveNextQuestionId(submitAnswer.questionAnswerId),
            (surveyPoint as SurveyQuestionSurveyPoint).id
        )
}
