/*
 * Hosts the micro-design multiple-choice question. It reads the survey point from its arguments,
 * fills a RecyclerView with the options as returned by QuestionOptionsShuffler, and turns the
 * adapter's selection into SurveyAnswer objects. applyColorScheme and findViews must both run
 * before bindData, because bindData reads the lateinit colorScheme and recyclerView.
 */
package com.talsano.surveys.presentation.question.multiple.micro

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
import com.talsano.surveys.presentation.question.multiple.QuestionMultipleFragment

internal class MicroQuestionMultipleFragment : QuestionMultipleFragment<MicroColorScheme>() {

    private var adapter: MicroQuestionMultipleAdapter? = null
    private var surveyPoint: SurveyQuestionSurveyPoint? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var colorScheme: MicroColorScheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_micro_question_multiple, container, false)
    }

    override fun findViews(view: View) {
        recyclerView = view.findViewById(R.id.multiple_question_recycler)
    }

    override fun bindData(savedInstanceState: Bundle?) {
        // Without a SURVEY_POINT argument nothing is bound and adapter stays null, so getAnswer
        // then returns an empty list.
        surveyPoint = arguments?.getParcelable(SURVEY_POINT)
        surveyPoint?.let {
            val questions = QuestionOptionsShuffler.shuffleListIfNecessary(it)
            adapter = MicroQuestionMultipleAdapter(questions, colorScheme)
            recyclerView.adapter = adapter
            // Item change animations are disabled for selection updates
            recyclerView.itemAnimator = null
        }
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
    }

    /**
     * Builds one SurveyAnswer per selected option, in selection order, each carrying the option's
     * id, comment and possible answer. With no selection the list is empty.
     */
    override fun getAnswer(): List<SurveyAnswer> = arrayListOf<SurveyAnswer>().also { result ->
        adapter?.getSelectedItems()?.forEach {
            result += SurveyAnswer().apply {
                questionAnswerId = it.id
                content = it.comment
                answer = it.possibleAnswer
            }
        }
    }

    companion object {
        private const val SURVEY_POINT = "SURVEY_POINT"
    }

    /**
     * Create the fragment through newInstance, since bindData only finds the survey point in the
     * arguments it sets.
     */
    object Factory {
        @JvmStatic
        fun newInstance(point: SurveyQuestionSurveyPoint) = MicroQuestionMultipleFragment().apply {
            arguments = Bundle().apply {
                putParcelable(SURVEY_POINT, point)
            }
        }
    }
}
