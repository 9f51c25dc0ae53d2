/*
 * Backs the RecyclerView of multiple-choice options in the classic theme. Each answer is drawn as
 * a plain option row or as a row with a comment field, depending on addingCommentAvailable.
 * Tapping a row toggles it in selectedItems and redraws only that row. Selections are kept in the
 * order they were tapped, and getSelectedItems exposes that same list.
 */
package com.talsano.surveys.presentation.question.multiple.classic;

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
import com.talsano.surveys.presentation.question.single.classic.ClassicQuestionViewHolder;
import com.talsano.surveys.presentation.question.single.classic.ClassicQuestionWithCommentHolder;
import com.talsano.surveys.utils.TalsanoViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassicQuestionMultipleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<QuestionPointAnswer> items;
    /**
     * Holds references to entries of items in tap order. Each selected answer appears only once,
     * because a second tap removes it.
     */
    private List<QuestionPointAnswer> selectedItems;
    private ClassicColorScheme colorScheme;

    public ClassicQuestionMultipleAdapter(List<QuestionPointAnswer> items, ClassicColorScheme colorScheme) {
        this.items = items;
        this.colorScheme = colorScheme;
        selectedItems = new ArrayList<>();
    }

    /**
     * contains, remove and indexOf compare with equals. indexOf returns the first equal item's
     * position, or -1 if the answer is not in items.
     */
    private void onItemClicked(QuestionPointAnswer answer) {
        if (selectedItems.contains(answer)) {
            selectedItems.remove(answer);
        } else {
            selectedItems.add(answer);
        }
        notifyItemChanged(items.indexOf(answer));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The codes 102 (comment row) and 101 (plain row) must match those checked in
        // onCreateViewHolder and onBindViewHolder.
        if (items.get(position).addingCommentAvailable) {
            return 102;
        } else {
            return 101;
        }
    }

    /**
     * Returns the live internal list, so the caller sees later taps.
     */
    public List<QuestionPointAnswer> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuestionPointAnswer questionPointAnswer = items.get(position);
        // A new listener is made on each bind, and it captures this holder and answer.
        DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (questionPointAnswer.addingCommentAvailable) {
                    // The transition starts before onItemClicked triggers the rebind, so the
                    // layout change inside the holder is animated.
                    TransitionManager.beginDelayedTransition(TalsanoViewUtils.getHolderAnimationRoot(holder), TalsanoViewUtils.DEFAULT_QUESTION_COMMENT_TRANSITION);
                }
                onItemClicked(questionPointAnswer);
            }
        };
        // This cast is safe only because onCreateViewHolder creates holder classes from the same
        // view-type codes.
        if (getItemViewType(position) == 101) {
            ((ClassicQuestionViewHolder)holder).bind(questionPointAnswer, selectedItems.contains(questionPointAnswer), clickListener);
        } else {
            ((ClassicQuestionWithCommentHolder)holder).bind(questionPointAnswer, selectedItems.contains(questionPointAnswer), clickListener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 101) {
            return new ClassicQuestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent, false), colorScheme, true);
        } else {
            return new ClassicQuestionWithCommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_comment, parent, false), colorScheme, true);
        }
    }
}
