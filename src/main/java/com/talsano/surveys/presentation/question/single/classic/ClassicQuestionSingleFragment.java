/*
 * Hosts one single-choice question. It builds the option list from the question stored in its
 * arguments, shuffled when the shuffler decides to, and returns the chosen option as the answer.
 * The color scheme arrives through applyColorScheme and must be set before onViewCreated, because
 * the adapter takes it when it is created. Validation stops the user until an option is selected.
 * onDestroyView drops the adapter and the list, together with the listener that refers back to
 * this fragment.
 */
package com.talsano.surveys.presentation.question.single.classic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import com.talsano.surveys.presentation.question.QuestionOptionsShuffler;
import com.talsano.surveys.presentation.question.single.QuestionSingleFragment;

import java.util.Collections;
import java.util.List;

public class ClassicQuestionSingleFragment extends QuestionSingleFragment<ClassicColorScheme> {
    private SurveyQuestionSurveyPoint surveyPoint;
    private ClassicQuestionSingleAdapter adapter;
    private ClassicColorScheme colorScheme;
    private RecyclerView options;

    @Override
    public void applyColorScheme(ClassicColorScheme colorScheme) {
        this.colorScheme = colorScheme;
    }

    /**
     * The question travels in the arguments Bundle under "SURVEY_POINT", so it is kept when the
     * system recreates the fragment; onViewCreated reads it back under the same key.
     */
    public static ClassicQuestionSingleFragment newInstance(SurveyQuestionSurveyPoint surveyPoints) {
        final Bundle args = new Bundle();
        args.putParcelable("SURVEY_POINT", surveyPoints);
        ClassicQuestionSingleFragment fragment = new ClassicQuestionSingleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds exactly one answer from the selected option: its id, its comment as the content, and
     * its answer text. For an option without a comment field, the content is whatever comment the
     * answer object holds.
     */
    @Override
    public List<SurveyAnswer> getAnswer() {
        SurveyAnswer surveyAnswer = new SurveyAnswer();
        surveyAnswer.questionAnswerId = adapter.getSelectedItem().id;
        surveyAnswer.content = adapter.getSelectedItem().comment;
        surveyAnswer.answer = adapter.getSelectedItem().possibleAnswer;
        return Collections.singletonList(surveyAnswer);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_content_singlechoice, container, false);
        options = view.findViewById(R.id.options);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the view references so that the adapter, and its listener that captures this
        // fragment, do not outlive the view.
        options = null;
        if (adapter != null) {
            adapter.setQuestionAdapterListener(null);
            adapter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            surveyPoint = getArguments().getParcelable("SURVEY_POINT");
        }

        // If the arguments hold no question, no adapter is created and the list stays empty.
        if (surveyPoint != null) {
            final List<QuestionPointAnswer> shuffledAnswers =
                    QuestionOptionsShuffler.shuffleListIfNecessary(surveyPoint);

            adapter = new ClassicQuestionSingleAdapter(shuffledAnswers, colorScheme);
            // On each click the adapter calls this listener, which asks the RecyclerView for focus
            // through a static helper; requestOptionsFocus does nothing once options has been
            // cleared.
            adapter.setQuestionAdapterListener(() -> ClassicQuestionSingleFragment.focusOptions(this));
            options.setAdapter(adapter);

        }

    }

    private static void focusOptions(ClassicQuestionSingleFragment classicQuestionSingleFragment) {
        classicQuestionSingleFragment.requestOptionsFocus();
    }

    private void requestOptionsFocus() {
        if (options != null) {
            options.requestFocus();
        }
    }

    @Override
    public boolean validateAnswer() {
        // This check runs before the base validation, so an unanswered question shows the
        // select-one-option error and returns false without calling super.
        if (adapter.getSelectedItem() == null) {
            errorDisplayer.displayError(
                    requireContext(), getString(R.string.talsano_error_select_one_option));
            return false;
        }
        return super.validateAnswer();
    }
}
