/*
 * Shows the options of a single-choice question in a RecyclerView and keeps track of the selected
 * option. Each option is inflated as a plain row, or as a row with a comment field when its
 * addingCommentAvailable flag is set. Both holder kinds get the same color scheme and a click
 * listener built on each bind. A click first notifies the optional adapter listener, then starts a
 * delayed transition for comment rows, and then moves the selection and rebinds the old and new
 * rows. The selection lives only in this adapter and is read back through getSelectedItem.
 */
package com.talsano.surveys.presentation.question.single.classic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.presentation.base.DebouncingOnClickListener;
import com.talsano.surveys.presentation.question.single.QuestionAdapterListener;
import com.talsano.surveys.utils.TalsanoViewUtils;

import java.util.List;

public class ClassicQuestionSingleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until the first click; onBindViewHolder compares each answer to it with equals to
     * decide which row is checked.
     */
    private QuestionPointAnswer selectedItem;
    private List<QuestionPointAnswer> items;
    private ClassicColorScheme colorScheme;

    private QuestionAdapterListener adapterListener = null;

    public ClassicQuestionSingleAdapter(List<QuestionPointAnswer> surveyPoints, ClassicColorScheme colorScheme) {
        this.items = surveyPoints;
        this.colorScheme = colorScheme;
    }

    /**
     * Swaps the selection and rebinds only the two affected rows, which indexOf finds in the list;
     * the new row turns checked and the old row unchecked. Clicking the already-selected option
     * notifies the same position twice, and that option stays selected.
     */
    private void onItemClicked(QuestionPointAnswer newSelectedItem) {
        QuestionPointAnswer oldSelectedItem = selectedItem;
        selectedItem = newSelectedItem;

        notifyItemChanged(items.indexOf(selectedItem));
        notifyItemChanged(items.indexOf(oldSelectedItem));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The view type comes from getItemViewType, so comment rows get the larger layout and the
        // holder with an input field; the false argument picks the single-choice drawable instead
        // of the multi-choice one.
        if (viewType == VIEW_TYPE_NO_COMMENT) {
            return new ClassicQuestionViewHolder(inflater.inflate(R.layout.item_option, parent, false),
                    colorScheme, false);
        }

        return new ClassicQuestionWithCommentHolder(
                inflater.inflate(R.layout.item_option_comment, parent, false), colorScheme, false);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuestionPointAnswer questionPointAnswer = items.get(position);

        // A new listener on each bind captures this position's answer and holder, so a recycled
        // holder always acts for the answer it currently shows.
        QuestionAnswerClickListener clickListener = new QuestionAnswerClickListener(questionPointAnswer, holder);
        // The cast must match the holder that onCreateViewHolder created for the same view type.
        if (getItemViewType(position) == ClassicQuestionSingleAdapter.VIEW_TYPE_NO_COMMENT) {
            ((ClassicQuestionViewHolder) holder).bind(
                    questionPointAnswer, questionPointAnswer.equals(selectedItem), clickListener);
        } else {
            ((ClassicQuestionWithCommentHolder) holder).bind(
                    questionPointAnswer, questionPointAnswer.equals(selectedItem), clickListener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The answer itself decides whether its row has a comment field, so one list can mix both
        // row kinds.
        if (items.get(position).addingCommentAvailable) {
            return VIEW_TYPE_WITH_COMMENT;
        }
        return VIEW_TYPE_NO_COMMENT;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public QuestionPointAnswer getSelectedItem() {
        return selectedItem;
    }

    public void setQuestionAdapterListener(QuestionAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * These two values only need to differ from each other, because both view-type methods compare
     * against them.
     */
    private static final int VIEW_TYPE_NO_COMMENT = 101;
    private static final int VIEW_TYPE_WITH_COMMENT = 102;

    private class QuestionAnswerClickListener extends DebouncingOnClickListener {
        QuestionPointAnswer questionPointAnswer;
        RecyclerView.ViewHolder holder;

        public QuestionAnswerClickListener(QuestionPointAnswer questionPointAnswer, RecyclerView.ViewHolder holder) {
            this.questionPointAnswer = questionPointAnswer;
            this.holder = holder;
        }

        @Override
        public void doClick(View v) {
            // The fragment is told before the selection changes and uses this to move focus to the
            // option list; the listener is null after the fragment's view is destroyed.
            if (adapterListener != null) {
                adapterListener.onItemClicked();
            }
            // The transition has to begin before the selection change rebinds the rows, so that
            // the comment field's visibility change in the holder's bind is animated.
            if (questionPointAnswer.addingCommentAvailable) {
                TransitionManager.beginDelayedTransition(
                        TalsanoViewUtils.getHolderAnimationRoot(holder),
                        TalsanoViewUtils.DEFAULT_QUESTION_COMMENT_TRANSITION
                );
            }
            ClassicQuestionSingleAdapter.this.onItemClicked(questionPointAnswer);
        }
    }
}
