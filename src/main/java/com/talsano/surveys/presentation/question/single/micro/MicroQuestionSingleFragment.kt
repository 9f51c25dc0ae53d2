/*
 * Shows one single-choice question as a list of answer options and turns the chosen option into a
 * survey answer. Factory.newInstance puts the question point in the fragment arguments, and
 * bindData reads it back. bindData needs applyColorScheme to have run first, because it builds the
 * adapter with the lateinit colorScheme. The adapter holds the selection: onStart and onStop
 * attach and detach its selection callback, and validateAnswer and getAnswer both read its
 * selectedItem.
 */
package com.talsano.surveys.presentation.question.single.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.QuestionOptionsShuffler
import com.talsano.surveys.presentation.question.single.QuestionSingleFragment

class MicroQuestionSingleFragment : QuestionSingleFragment<MicroColorScheme>() {

    private lateinit var recyclerView: RecyclerView
    private var surveyPoint: SurveyQuestionSurveyPoint? = null
    private lateinit var colorScheme: MicroColorScheme
    private var adapter: MicroQuestionSingleAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(
            R.layout.fragment_micro_question_single,
            container,
            false,
        )
    }

    override fun findViews(view: View) {
        recyclerView = view.findViewById(R.id.question_adapter)
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
    }

    override fun onStart() {
        super.onStart()
        // This is only attached if bindData has already created the adapter. A true flag marks the
        // content valid, while a false flag submits straight away with a null argument.
        adapter?.onAnswerSelected = { selected ->
            if (selected) contentListener?.notifyContentInitialValidationStateUpdate(true)
            else submitListener.onSubmit(null)
        }
    }

    override fun onStop() {
        super.onStop()
        // Cleared so no selection callback reaches the listeners while the fragment is stopped.
        adapter?.onAnswerSelected = null
    }

    override fun bindData(savedInstanceState: Bundle?) {
        surveyPoint = arguments?.getParcelable("SURVEY_POINT")
        surveyPoint?.let { surveyPoint ->
            contentListener?.notifyContentInitialValidationStateUpdate(false)
            val options = QuestionOptionsShuffler.shuffleListIfNecessary(surveyPoint)
            adapter = MicroQuestionSingleAdapter(options, colorScheme = colorScheme)
            recyclerView.adapter = adapter
            // With no item animator, rebinding rows after a selection change is not animated.
            recyclerView.itemAnimator = null
        }
    }

    override fun validateAnswer(): Boolean {
        if (adapter?.selectedItem == null) {
            return false
        }
        // Once an option is selected, the base class has the final say.
        return super.validateAnswer()
    }

    override fun getAnswer(): List<SurveyAnswer> {
        // If nothing is selected, all three fields stay null, but the returned list still holds
        // one answer.
        val surveyAnswer = SurveyAnswer().apply {
            questionAnswerId = adapter?.selectedItem?.id
            content = adapter?.selectedItem?.comment
            answer = adapter?.selectedItem?.possibleAnswer
        }
        return listOf(surveyAnswer)
    }

    companion object

    object Factory {
        @JvmStatic
        fun newInstance(ctaPoint: SurveyQuestionSurveyPoint): MicroQuestionSingleFragment {
            val questionSingleFragment = MicroQuestionSingleFragment()
            val bundle = Bundle().apply {
                // This key must match the one bindData reads, or surveyPoint stays null and no
                // adapter is built.
                putParcelable("SURVEY_POINT", ctaPoint)
            }
            questionSingleFragment.arguments = bundle
            return questionSingleFragment
        }
    }
}
