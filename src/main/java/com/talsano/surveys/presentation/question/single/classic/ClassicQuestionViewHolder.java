/*
 * Holds one plain option row. The constructor themes the radio button, the option text and the
 * card background once for each holder. Each time the row is reused, bind sets the option text,
 * the selection state and the click target. The isMulti flag picks the multi-choice or
 * single-choice check drawable.
 */
package com.talsano.surveys.presentation.question.single.classic;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.presentation.theming.SelectableTextColorStates;
import com.talsano.surveys.presentation.theming.TalsanoCheckboxMultiDrawable;
import com.talsano.surveys.presentation.theming.TalsanoCheckboxSingleDrawable;

public class ClassicQuestionViewHolder extends RecyclerView.ViewHolder {
    private RadioButton optionButton;
    private TextView optionText;

    public ClassicQuestionViewHolder(View itemView, ClassicColorScheme colorScheme, boolean isMulti) {
        super(itemView);
        optionButton = itemView.findViewById(R.id.talsano_option_button);
        optionButton.setButtonDrawable(isMulti
                ? new TalsanoCheckboxMultiDrawable(itemView.getContext(), colorScheme)
                : new TalsanoCheckboxSingleDrawable(itemView.getContext(), colorScheme)
        );
        optionText = itemView.findViewById(R.id.talsano_option_text);
        optionText.setTextColor(new SelectableTextColorStates(colorScheme));
        // The root view of the row layout must be a CardView, or this cast throws.
        CardView cardView = (CardView) itemView;
        cardView.setCardBackgroundColor(colorScheme.getBackgroundSecondary());
    }

    /**
     * Selection is shown in two places: setSelected drives the text color states and setChecked
     * drives the radio drawable. The whole row takes clicks.
     */
    public void bind(QuestionPointAnswer questionPointAnswer, boolean selected, View.OnClickListener listener) {
        optionText.setText(questionPointAnswer.possibleAnswer);
        optionText.setSelected(selected);
        optionButton.setChecked(selected);
        itemView.setOnClickListener(listener);
    }
}
