/*
 * Content fragment for the micro numerical question. Factory.newInstance stores the survey point
 * in the arguments. bindData reads that point back and hands it, with the current orientation, to
 * MicroNumericalView. A tapped answer is turned into a SurveyAnswer and passed to submitListener.
 * The fragment registers itself as the click listener in onStart and clears it in onStop.
 */
package com.talsano.surveys.presentation.question.numerical.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.numerical.NumericalContentFragment
import com.talsano.surveys.utils.ScreenUtils

class MicroNumericalContentFragment : NumericalContentFragment<MicroColorScheme>(),
    MicroNumericalAdapter.Listener {
    companion object {
        private const val ARG_SURVEY_POINT = "SURVEY_POINT"
    }

    private lateinit var numericalView: MicroNumericalView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_micro_numerical, container, false)

    override fun findViews(view: View) {
        numericalView = view.findViewById(R.id.fragment_micro_numerical_view)
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        numericalView.applyColorScheme(colorScheme)
    }

    override fun bindData(savedInstanceState: Bundle?) {
        // Orientation is read at bind time and decides both the list direction and the row layout.
        val isLandscape = ScreenUtils.isLandscapeOrientation(resources)
        // If the arguments or the point are missing, the view binds an empty answer list and blank
        // labels.
        val surveyPoint: SurveyQuestionSurveyPoint? =
            arguments?.getParcelable(ARG_SURVEY_POINT)
        numericalView.bindData(isLandscape, surveyPoint)
    }

    override fun onStart() {
        super.onStart()
        // This reaches only the view's current adapter. Before bindData creates one, the call has
        // no effect.
        numericalView.setOnNumericalItemClickListener(this)
    }

    override fun onStop() {
        super.onStop()
        numericalView.setOnNumericalItemClickListener(null)
    }

    /**
     * The answer's id is what QuestionNumericalDisplayer later uses to resolve the next survey
     * point through the range logic.
     */
    override fun onNumericalItemClick(answer: QuestionPointAnswer) {
        val surveyAnswer = SurveyAnswer()
        surveyAnswer.questionAnswerId = answer.id
        surveyAnswer.answer = answer.possibleAnswer
        submitListener.onSubmit(surveyAnswer)
    }

    /**
     * The only place shown that sets ARG_SURVEY_POINT, which bindData relies on.
     */
    object Factory {
        @JvmStatic
        fun newInstance(
            surveyPoint: SurveyQuestionSurveyPoint
        ): MicroNumericalContentFragment {
            return MicroNumericalContentFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_SURVEY_POINT, surveyPoint)
                    }
                }
        }
    }
}
