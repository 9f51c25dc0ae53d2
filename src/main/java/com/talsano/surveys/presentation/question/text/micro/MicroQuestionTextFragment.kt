/*
 * Shows a single text input for a text question and turns what was typed into an answer. findViews
 * must bind inputTextView before bindData or applyColorScheme use it, since reading an unset
 * lateinit property throws. Typing updates inputText through the callback given to bindTextInput,
 * and getAnswer reads that field later, so the answer reflects the last text the widget reported.
 */
package com.talsano.surveys.presentation.question.text.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.text.QuestionTextFragment
import com.talsano.surveys.widgets.MicroTalsanoTextInput

class MicroQuestionTextFragment : QuestionTextFragment<MicroColorScheme>() {
    private lateinit var inputTextView: MicroTalsanoTextInput
    /**
     * Holds the latest typed text between bindData's callback and getAnswer.
     */
    private var inputText: String = ""

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        inputTextView.applyColorScheme(colorScheme)
    }

    override fun bindData(savedInstanceState: Bundle?) {
        // The current inputText is handed to the widget first, so rebinding shows the text kept so
        // far.
        inputTextView.bindTextInput(inputText, false) {
            inputText = it
        }
    }

    override fun findViews(view: View) {
        inputTextView = view.findViewById(R.id.fragment_micro_question_text_input)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.fragment_micro_question_text,
            container,
            false,
        )
    }

    override fun getAnswer(): List<SurveyAnswer> {
        val answer = SurveyAnswer()
        answer.answer = inputText
        // The same text goes into both answer and content, and content is what
        // QuestionTextDisplayer passes on to the survey logic.
        answer.content = inputText
        return listOf(answer)
    }

    companion object

    object Factory {
        @JvmStatic
        fun newInstance(surveyPoint: SurveyQuestionSurveyPoint): MicroQuestionTextFragment {
            val fragment = MicroQuestionTextFragment()

            val arguments =
                Bundle().apply {
                    putParcelable("SURVEY_POINT", surveyPoint)
                }
            fragment.arguments = arguments

            return fragment
        }
    }
}
