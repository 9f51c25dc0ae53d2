/*
 * A micro-design CSAT content fragment that lists a survey point's answers and submits the one the
 * user taps. The factory stores the point in the arguments. applyColorScheme must store the scheme
 * before bindData, which reads both the point and the scheme to build the adapter. The fragment
 * registers itself as the adapter's listener only between onStart and onStop. A tap turns the
 * answer into a SurveyAnswer and passes it to submitListener.
 */
package com.talsano.surveys.presentation.question.csat.micro

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.csat.CsatContentFragment

class MicroCsatContentFragment : CsatContentFragment<MicroColorScheme>(), MicroCsatAdapter.Listener {
    private lateinit var microColorScheme: MicroColorScheme
    private lateinit var csatRecyclerView: RecyclerView
    /**
     * This stays null until bindData runs, so the null-safe calls in onStart and onStop do nothing
     * before then.
     */
    private var csatAdapter: MicroCsatAdapter? = null

    companion object {
        private const val SURVEY_POINT = "SURVEY_POINT"
    }

    object Factory {
        @JvmStatic
        fun newInstance(surveyPoint: SurveyQuestionSurveyPoint): MicroCsatContentFragment {
            val fragment = MicroCsatContentFragment()
            val arguments = Bundle()
            arguments.putParcelable(SURVEY_POINT, surveyPoint)
            fragment.setArguments(arguments)
            return fragment
        }
    }

    /**
     * bindData reads this lateinit field, so this method must run first. Otherwise bindData throws
     * UninitializedPropertyAccessException.
     */
    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        microColorScheme = colorScheme
    }

    override fun bindData(savedInstanceState: Bundle?) {
        val arguments = this.arguments
        val surveyPoint = arguments?.getParcelable<Parcelable>(SURVEY_POINT) as SurveyQuestionSurveyPoint?
        val answers = surveyPoint?.answers?.reversed() ?: emptyList()
        csatAdapter = MicroCsatAdapter(answers, microColorScheme)
        csatRecyclerView.adapter = csatAdapter
    }

    override fun findViews(view: View) {
        csatRecyclerView = view.findViewById(R.id.fragment_micro_csat_recycler)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_micro_csat_content, container, false)
    }

    /**
     * The answer's id is what QuestionCsatDisplayer later uses to pick the next survey point. The
     * answer's text is sent along with it.
     */
    override fun onCsatItemClick(answer: QuestionPointAnswer) {
        val surveyAnswer = SurveyAnswer()
        surveyAnswer.questionAnswerId = answer.id
        surveyAnswer.answer = answer.possibleAnswer
        submitListener.onSubmit(surveyAnswer)
    }

    override fun onStart() {
        super.onStart()
        // Taps are passed on only while the fragment is started. onStop clears the listener again.
        csatAdapter?.listener = this
    }

    override fun onStop() {
        super.onStop()
        csatAdapter?.listener = null
    }
}
