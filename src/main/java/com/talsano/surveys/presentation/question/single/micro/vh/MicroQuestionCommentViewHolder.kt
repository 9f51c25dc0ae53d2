/*
 * Renders one answer option that carries a free-text comment: a radio or checkbox button, its
 * label and a text input. The constructor styles the fixed parts once. bind restyles the border
 * and label for the selection state, and then bindData fills in the text, the checked state, click
 * handling and the input.
 */
package com.talsano.surveys.presentation.question.single.micro.vh

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton

import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.widgets.MicroTalsanoTextInput

class MicroQuestionCommentViewHolder(
    itemView: View,
    private val colorScheme: MicroColorScheme,
    isMultiQuestion: Boolean,
) : MicroQuestionViewHolderCore(itemView) {
    private val radioButton: AppCompatRadioButton =
        itemView.findViewById(R.id.item_micro_question_comment_radio_button)
    private val answerText: TextView = itemView.findViewById(R.id.item_micro_question_comment_answer_text)
    private val background: View = itemView.findViewById(R.id.item_micro_question_comment_background)
    private val input: MicroTalsanoTextInput =
        itemView.findViewById(R.id.item_micro_question_comment_input)

    init {
        clipChildrenToViewBackground(itemView)
        setBackgroundColor(background, colorScheme)

        radioButton.background = getRippleDrawable(colorScheme)
        // A true isMultiQuestion picks a checkbox drawable instead of a radio one.
        radioButton.setButtonDrawable(getButtonDrawable(colorScheme, isMultiQuestion))

        input.applyColorScheme(colorScheme)
    }

    private fun bindData(answer: QuestionPointAnswer, isSelected: Boolean, callback: View.OnClickListener) {
        answerText.text = answer.possibleAnswer
        radioButton.isChecked = isSelected
        // The whole row takes the click, not just the button.
        itemView.setOnClickListener(callback)

        input.bindTextInput(
            text = answer.comment,
            selected = isSelected,
            commentListener = { answer.comment = it },
        )

        // Height 0 collapses the input on unselected rows and WRAP_CONTENT shows it; reassigning
        // layoutParams makes the view lay out again with the new height.
        val layoutParams = input.layoutParams
        layoutParams.height = if (isSelected) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        input.layoutParams = layoutParams
    }

    fun bind(answer: QuestionPointAnswer, isSelected: Boolean, callback: View.OnClickListener) {
        colorBorder(itemView, isSelected, colorScheme)
        setTextAppearance(answerText, isSelected, colorScheme)
        bindData(answer, isSelected, callback)
    }
}
