/*
 * Holds an option row that has a comment field. The constructor themes it once, in the same way as
 * the plain row. On each bind it loads the option's saved comment and attaches a text watcher that
 * writes edits back into the answer object. The comment field is shown only while the option is
 * selected. Because the comment is stored on the answer object, it survives recycling and is the
 * content the fragment sends.
 */
package com.talsano.surveys.presentation.question.single.classic;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.talsano.surveys.presentation.theming.TalsanoInputBackgroundDrawable;

public class ClassicQuestionWithCommentHolder extends RecyclerView.ViewHolder {
    private final RadioButton optionButton;
    private final TextView optionText;
    private final View button;
    private final EditText input;
    /**
     * The watcher attached to the input by the last bind, kept so the next bind can detach it
     * before loading another option's comment.
     */
    private TextWatcher textWatcher;

    public ClassicQuestionWithCommentHolder(View itemView, ClassicColorScheme colorScheme, boolean isMulti) {
        super(itemView);
        optionButton = itemView.findViewById(R.id.talsano_option_button);
        optionText = itemView.findViewById(R.id.talsano_option_text);
        button = itemView.findViewById(R.id.talsano_item_view);
        input = itemView.findViewById(R.id.talsano_comment_input);
        optionButton.setButtonDrawable(isMulti
                ? new TalsanoCheckboxMultiDrawable(itemView.getContext(), colorScheme)
                : new TalsanoCheckboxSingleDrawable(itemView.getContext(), colorScheme)
        );
        optionText.setTextColor(new SelectableTextColorStates(colorScheme));
        input.setBackground(new TalsanoInputBackgroundDrawable(itemView.getContext(), colorScheme));
        input.setTextColor(colorScheme.getTextSecondary());
        // talsano_item_view is both the click target and an inner card. It gets the same
        // background as the outer card.
        CardView cardView = itemView.findViewById(R.id.talsano_item_view);
        cardView.setCardBackgroundColor(colorScheme.getBackgroundSecondary());
        CardView parentCardView = (CardView) itemView;
        parentCardView.setCardBackgroundColor(colorScheme.getBackgroundSecondary());
    }

    public void bind(QuestionPointAnswer questionPointAnswer, boolean selected, View.OnClickListener listener) {
        optionText.setText(questionPointAnswer.possibleAnswer);
        optionText.setSelected(selected);
        optionButton.setChecked(selected);
        // Clicks go to the inner item view rather than to the whole row.
        button.setOnClickListener(listener);

        // The old watcher is removed before setText; otherwise loading this option's comment would
        // fire the previous option's watcher and write this text into the wrong answer. On the
        // first bind textWatcher is still null.
        input.removeTextChangedListener(textWatcher);
        input.setText(questionPointAnswer.comment);
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit is stored on the answer object right away, so the comment is already
                // there when the fragment builds the answer.
                questionPointAnswer.comment = s.toString();
            }
        };
        input.addTextChangedListener(textWatcher);
        // GONE collapses unselected rows completely; the adapter begins a transition before
        // rebinding, which animates this change.
        input.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
