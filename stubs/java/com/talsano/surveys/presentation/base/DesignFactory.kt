// Stand-in for the surveys SDK's design factory type (outside code, not served by any registry):
// builds the content and submit parts of each survey point kind in one theme (micro or classic).
package com.talsano.surveys.presentation.base

import com.talsano.surveys.entities.models.SubmitValidationType
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.presentation.cta.CtaContentFragment
import com.talsano.surveys.presentation.cta.CtaSubmitFragment
import com.talsano.surveys.presentation.form.FormFragment
import com.talsano.surveys.presentation.question.csat.CsatContentFragment
import com.talsano.surveys.presentation.question.csat.CsatSubmitFragment
import com.talsano.surveys.presentation.question.multiple.QuestionMultipleFragment
import com.talsano.surveys.presentation.question.numerical.NumericalContentFragment
import com.talsano.surveys.presentation.question.numerical.NumericalSubmitFragment
import com.talsano.surveys.presentation.question.shape.ShapeContentFragment
import com.talsano.surveys.presentation.question.shape.ShapeSubmitFragment
import com.talsano.surveys.presentation.question.single.QuestionSingleFragment
import com.talsano.surveys.presentation.question.smileyscale.SmileyScaleContentFragment
import com.talsano.surveys.presentation.question.smileyscale.SmileyScaleSubmitFragment
import com.talsano.surveys.presentation.question.text.QuestionTextFragment

interface DesignFactory {
    fun createDefaultSubmitFragment(
        submitText: String?,
        hideFooter: Boolean,
        validationType: SubmitValidationType?,
    ): DefaultSubmitFragment<out ColorScheme>

    fun createCtaContentFragment(): CtaContentFragment<out ColorScheme>
    fun createCtaSubmitFragment(point: SurveyCtaSurveyPoint, hideFooter: Boolean): CtaSubmitFragment<out ColorScheme>
    fun createFormFragment(point: SurveyFormSurveyPoint): FormFragment<out ColorScheme>
    fun createSingleQuestionFragment(point: SurveyQuestionSurveyPoint): QuestionSingleFragment<out ColorScheme>
    fun createMultipleQuestionFragment(point: SurveyQuestionSurveyPoint): QuestionMultipleFragment<out ColorScheme>
    fun createTextQuestionFragment(point: SurveyQuestionSurveyPoint): QuestionTextFragment<out ColorScheme>
    fun createCsatContentFragment(point: SurveyQuestionSurveyPoint): CsatContentFragment<out ColorScheme>
    fun createCsatSubmitFragment(point: SurveyQuestionSurveyPoint): CsatSubmitFragment<out ColorScheme>
    fun createNumericalContentFragment(point: SurveyQuestionSurveyPoint): NumericalContentFragment<out ColorScheme>
    fun createNumericalSubmitFragment(point: SurveyQuestionSurveyPoint): NumericalSubmitFragment<out ColorScheme>
    fun createShapeContentFragment(point: SurveyQuestionSurveyPoint): ShapeContentFragment<out ColorScheme>
    fun createShapeSubmitFragment(point: SurveyQuestionSurveyPoint): ShapeSubmitFragment<out ColorScheme>
    fun createSmileyScaleContentFragment(point: SurveyQuestionSurveyPoint): SmileyScaleContentFragment<out ColorScheme>
    fun createSmileyScaleSubmitFragment(point: SurveyQuestionSurveyPoint): SmileyScaleSubmitFragment<out ColorScheme>
}
