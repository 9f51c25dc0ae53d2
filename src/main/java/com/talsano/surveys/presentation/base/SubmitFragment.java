/*
 * Base for submit sections that also follow whether the content's initial state is valid. Between
 * onStart and onStop it is registered on the observable supplied through
 * setContentInitialValidationStateObservable. Each update is forwarded to
 * onContentInitialValidationStateUpdate, which does nothing unless a subclass overrides it. View
 * setup matches content fragments: findViews, then applyColorScheme, then bindData.
 */
package com.talsano.surveys.presentation.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.talsano.surveys.SurveyActivity;
import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.helpers.Observable;

public abstract class SubmitFragment<T extends ColorScheme> extends Fragment implements Observable.Observer<Boolean> {

    protected SubmitListener submitListener;
    protected Observable<Boolean> contentInitialValidationStateObservable;

    public void findViews(@NonNull View v) {
    }

    public void bindData(Bundle savedInstanceState) {
    }

    public void setSubmitListener(SubmitListener listener) {
        this.submitListener = listener;
    }

    public void setContentInitialValidationStateObservable(Observable<Boolean> contentInitialValidationStateObservable) {
        this.contentInitialValidationStateObservable = contentInitialValidationStateObservable;
    }

    public void onContentInitialValidationStateUpdate(boolean isValid) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The observable must be set before onStart, because a null one throws here. Registering
        // in onStart and removing in onStop means no updates arrive while the fragment is stopped.
        contentInitialValidationStateObservable.addObserver(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        contentInitialValidationStateObservable.removeObserver(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        findViews(view);
        // Needs the same SurveyActivity host and the same match between the scheme's class and T
        // as content fragments.
        applyColorScheme((T) ((SurveyActivity) requireActivity()).getDisplayEngine().getColorScheme());
        bindData(savedInstanceState);
    }

    @Override
    public void update(Boolean isValid) {
        // The Boolean is unboxed when passed on, so a null emission would throw
        // NullPointerException.
        onContentInitialValidationStateUpdate(isValid);
    }

    public abstract void applyColorScheme(T colorScheme);
}
