/*
 * Builds a numerical question screen from a content fragment and a submit fragment, both created
 * by designFactory for the current survey point. It also turns a submitted answer into the next
 * survey point. resolveAnswerAction takes the submit answer's questionAnswerId and looks it up in
 * the numerical settings' range logic through displayEngine.surveyLogic. It then packs the answer,
 * the resulting next id and this point's id into a SurveyAnswerAction. The content answer list is
 * not read.
 */
package com.talsano.surveys.presentation.question.numerical

import android.content.Context

import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.DisplayConfiguration
import com.talsano.surveys.presentation.base.DisplayEngine
import com.talsano.surveys.presentation.base.SurveyAnswerAction
import com.talsano.surveys.presentation.base.SurveyPointDisplayer

class QuestionNumericalDisplayer(
    surveyPoint: SurveyQuestionSurveyPoint,
    displayEngine: DisplayEngine
) : SurveyPointDisplayer<SurveyQuestionSurveyPoint>(surveyPoint, displayEngine) {

    override fun prepareContentFragment(): NumericalContentFragment<out ColorScheme> {
        return designFactory.createNumericalContentFragment(surveyPoint as SurveyQuestionSurveyPoint)
    }

    override fun prepareSubmitFragment(context: Context?): NumericalSubmitFragment<out ColorScheme> {
        return designFactory.createNumericalSubmitFragment(surveyPoint as SurveyQuestionSurveyPoint)
    }

    override fun resolveAnswerAction(
        submitAnswer: SurveyAnswer?,
        contentAnswer: List<SurveyAnswer>?
    ): SurveyAnswerAction {
        // submitAnswer must not be null here, or the non-null assertion throws. A null
        // questionAnswerId gives a null next point id without consulting the survey logic.
        val pointId = resolveNextSurveyPointId(submitAnswer!!.questionAnswerId)
        return SurveyAnswerAction(submitAnswer, pointId, surveyPoint.id)
    }

    private fun resolveNextSurveyPointId(answerId: Long?): Long? {
        if (answerId == null) return null
        // The settings are taken as SurveyPointNumericalSettings. A missing logic list becomes an
        // empty list, so the lookup always receives a list.
        val rangeLogic = (surveyPoint as SurveyQuestionSurveyPoint).settings.let {
            (it as SurveyPointNumericalSettings).logic
        } ?: listOf()
        return displayEngine.surveyLogic.getRangeQuestionNextPointId(answerId, rangeLogic)
    }

    /**
     * Only the last two of the seven positional flags are true; what each flag means follows
     * DisplayConfiguration's parameter order.
     */
    override fun getDisplayConfiguration(): DisplayConfiguration {
        return DisplayConfiguration(
            false,
            false,
            false,
            false,
            false,
            true,
            true
        )
    }
}
