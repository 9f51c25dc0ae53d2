/*
 * Shows a multiple-choice question in the classic theme. onCreateView inflates the option list,
 * and onActivityCreated reads the survey point from the arguments and attaches an adapter over its
 * answers, shuffled if the settings ask for it. getAnswer turns each selected option into one
 * SurveyAnswer. The colour scheme is only stored, so applyColorScheme must run before
 * onActivityCreated for the adapter to receive it.
 */
package com.talsano.surveys.presentation.question.multiple.classic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import com.talsano.surveys.presentation.question.QuestionOptionsShuffler;
import com.talsano.surveys.presentation.question.multiple.QuestionMultipleFragment;

import java.util.ArrayList;
import java.util.List;

public class ClassicQuestionMultipleFragment extends QuestionMultipleFragment<ClassicColorScheme> {

    private ClassicQuestionMultipleAdapter adapter;
    private ClassicColorScheme colorScheme;
    private SurveyQuestionSurveyPoint surveyPoint;
    private RecyclerView options;

    @Override
    public void applyColorScheme(ClassicColorScheme colorScheme) {
        // The scheme is not applied here. It is handed to the adapter when the adapter is created.
        this.colorScheme = colorScheme;
    }

    public static ClassicQuestionMultipleFragment newInstance(SurveyQuestionSurveyPoint surveyPoint) {
        Bundle args = new Bundle();
        args.putParcelable("SURVEY_POINT", surveyPoint);
        ClassicQuestionMultipleFragment fragment = new ClassicQuestionMultipleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Produces one entry per selected option in tap order, or an empty list when nothing is
     * selected.
     */
    @Override
    public List<SurveyAnswer> getAnswer() {
        List<SurveyAnswer> answers = new ArrayList<>();
        for (QuestionPointAnswer selectedAnswer : adapter.getSelectedItems()) {
            SurveyAnswer answer = new SurveyAnswer();
            answer.questionAnswerId = selectedAnswer.id;
            answer.content = selectedAnswer.comment;
            answer.answer = selectedAnswer.possibleAnswer;
            answers.add(answer);
        }
        return answers;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (getArguments() != null) {
            surveyPoint = getArguments().getParcelable("SURVEY_POINT");
        }
        if (surveyPoint != null) {
            // A new adapter starts with no selections, and the answers are shuffled again each
            // time this runs.
            adapter = new ClassicQuestionMultipleAdapter(QuestionOptionsShuffler.shuffleListIfNecessary(surveyPoint), colorScheme);
            // With nested scrolling off, the list does not take part in nested scrolling with an
            // enclosing scrolling parent.
            options.setNestedScrollingEnabled(false);
            options.setAdapter(adapter);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content_singlechoice, container, false);
        options = view.findViewById(R.id.options);
        // Without an item animator, notifyItemChanged rebinds a row without the default change
        // animation.
        options.setItemAnimator(null);
        return view;
    }
}
