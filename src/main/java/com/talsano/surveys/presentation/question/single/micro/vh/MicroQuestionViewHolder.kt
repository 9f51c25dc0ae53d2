/*
 * Renders one plain answer option, a radio or checkbox button and its label on a tinted
 * background, with no comment input. Styling that does not depend on selection is applied once at
 * construction. bind then sets the selection border and label style before bindData sets the text,
 * the checked state and the click listener.
 */
package com.talsano.surveys.presentation.question.single.micro.vh

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton

import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

class MicroQuestionViewHolder(
    itemView: View,
    private val colorScheme: MicroColorScheme,
    isMultiQuestion: Boolean,
) : MicroQuestionViewHolderCore(itemView) {

    private val radioButton: AppCompatRadioButton =
        itemView.findViewById(R.id.item_micro_question_radio_button)
    private val answerText: TextView = itemView.findViewById(R.id.item_micro_question_answer_text)
    private val background: View = itemView.findViewById(R.id.item_micro_question_background)

    init {
        clipChildrenToViewBackground(itemView)
        setBackgroundColor(background, colorScheme)

        radioButton.background = getRippleDrawable(colorScheme)
        // Uses a checkbox drawable when isMultiQuestion is true and a radio drawable otherwise.
        radioButton.setButtonDrawable(getButtonDrawable(colorScheme, isMultiQuestion))
    }

    private fun bindData(answer: QuestionPointAnswer, isSelected: Boolean, callback: View.OnClickListener) {
        answerText.text = answer.possibleAnswer
        radioButton.isChecked = isSelected
        // The whole row takes the click, not just the button.
        itemView.setOnClickListener(callback)
    }

    fun bind(answer: QuestionPointAnswer, isSelected: Boolean, callback: View.OnClickListener) {
        colorBorder(itemView, isSelected, colorScheme)
        setTextAppearance(answerText, isSelected, colorScheme)
        bindData(answer, isSelected, callback)
    }
}
