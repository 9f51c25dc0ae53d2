/*
 * Base for fragments that render a survey point's answer controls. onViewCreated fetches the error
 * displayer and the current colour scheme from the hosting SurveyActivity. It then calls
 * findViews, applyColorScheme and bindData in that order, so subclasses find their views before
 * colouring or binding them. By default every answer is valid and none is supplied; subclasses
 * override validateAnswer and getAnswer.
 */
package com.talsano.surveys.presentation.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.talsano.surveys.SurveyActivity;
import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import com.talsano.surveys.presentation.base.listeners.ContentListener;

import java.util.List;

public abstract class ContentFragment<T extends ColorScheme> extends Fragment {
    protected ErrorDisplayer errorDisplayer;
    protected ContentListener contentListener;
    public SubmitListener submitListener;

    public void findViews(@NonNull View v) {
    }

    public void bindData(Bundle savedInstanceState) {
    }

    public void setContentListener(ContentListener contentListener) {
        this.contentListener = contentListener;
    }

    public void setSubmitListener(SubmitListener listener) {
        this.submitListener = listener;
    }

    public boolean validateAnswer() {
        return true;
    }

    public List<SurveyAnswer> getAnswer() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host must be a SurveyActivity; any other host makes this cast throw
        // ClassCastException.
        this.errorDisplayer = ((SurveyActivity) requireActivity()).getErrorDisplayer();
        // An unchecked cast: the scheme's real class must match the subclass's T, or
        // applyColorScheme throws ClassCastException.
        T colorScheme = (T) (((SurveyActivity) requireActivity()).getDisplayEngine().getColorScheme());
        findViews(view);
        applyColorScheme(colorScheme);
        bindData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Released together with the view, so the fragment does not hold the displayer beyond the
        // view's lifetime.
        errorDisplayer = null;
        super.onDestroyView();
    }

    public abstract void applyColorScheme(T colorScheme);
}
