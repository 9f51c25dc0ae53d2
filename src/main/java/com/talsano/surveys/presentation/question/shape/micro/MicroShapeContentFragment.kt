/*
 * Hosts the micro-theme shape question. A MicroShapeView is found after inflation, fed the survey
 * point from the fragment arguments and the current orientation, and tinted by applyColorScheme.
 * The fragment listens for taps on a shape only between onStart and onStop. Each tap becomes a
 * SurveyAnswer that is passed to the submit listener.
 */
package com.talsano.surveys.presentation.question.shape.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.shape.ShapeContentFragment
import com.talsano.surveys.utils.ScreenUtils

internal class MicroShapeContentFragment : ShapeContentFragment<MicroColorScheme>(),
    MicroShapeAdapter.Listener {

    companion object {
        private const val SURVEY_POINT = "SURVEY_POINT"
    }

    /**
     * Stores the survey point as a parcelable under SURVEY_POINT, so bindData can read it back
     * after the fragment is recreated.
     */
    object Factory {

        @JvmStatic
        fun newInstance(
            surveyPoint: SurveyQuestionSurveyPoint
        ) = MicroShapeContentFragment().apply {
            arguments = Bundle().apply {
                putParcelable(SURVEY_POINT, surveyPoint)
            }
        }
    }

    private lateinit var shapeView: MicroShapeView

    override fun findViews(view: View) {
        shapeView = view.findViewById(R.id.fragment_micro_shape_view)
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        shapeView.applyColorScheme(colorScheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_micro_shape, container, false)

    override fun bindData(savedInstanceState: Bundle?) {
        // This is null when the arguments lack the point, for example when the fragment was not
        // built through Factory; the null is passed on to the view unchanged.
        val surveyPoint: SurveyQuestionSurveyPoint? = arguments?.getParcelable(SURVEY_POINT)
        val isLandscape = ScreenUtils.isLandscapeOrientation(resources)

        shapeView.bindData(
            isLandscape,
            surveyPoint
        )
    }

    /**
     * questionAnswerId carries the chosen answer's id, which is the field
     * QuestionShapeDisplayer.resolveAnswerAction reads to find the next point.
     */
    override fun onShapeItemClick(answer: QuestionPointAnswer) {
        submitListener.onSubmit(
            SurveyAnswer().apply {
                questionAnswerId = answer.id
                this.answer = answer.possibleAnswer
            }
        )
    }

    override fun onStart() {
        super.onStart()

        shapeView.setOnShapeItemClickListener(this)
    }

    override fun onStop() {
        super.onStop()

        shapeView.setOnShapeItemClickListener(null)
    }
}
