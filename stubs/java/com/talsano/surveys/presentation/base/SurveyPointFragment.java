// Stand-in for the surveys SDK's survey point screen base (outside code, not served by any registry):
// a fragment with an optional layout, themed by a colour scheme of type T. When its view exists it
// hands the themed frames the host's display engine, its displayer's display configuration and the
// colour scheme; frames show texts or hide their views, and frames of this package may tint the
// status bar.
package com.talsano.surveys.presentation.base;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.talsano.surveys.SurveyActivity;
import com.talsano.surveys.entities.survey.theme.ColorScheme;

public abstract class SurveyPointFragment<T extends ColorScheme> extends Fragment {

    /** The displayer of the point shown; set by whoever creates the screen. */
    public SurveyPointDisplayer<?> pointDisplayer;

    public SurveyPointDisplayer<?> getPointDisplayer() {
        return pointDisplayer;
    }

    public void setPointDisplayer(SurveyPointDisplayer<?> pointDisplayer) {
        this.pointDisplayer = pointDisplayer;
    }

    public SurveyPointFragment() {
        super();
    }

    public SurveyPointFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    public void onViewCreated(@NonNull View view, @NonNull DisplayEngine displayEngine,
                              @NonNull DisplayConfiguration displayConfiguration, @NonNull T colorScheme) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DisplayEngine displayEngine = ((SurveyActivity) requireActivity()).getDisplayEngine();
        onViewCreated(view, displayEngine, pointDisplayer.getDisplayConfiguration(), (T) displayEngine.getColorScheme());
    }

    /** Shows the text, or hides the view when there is none. */
    protected void setTextOrHide(TextView view, String text) {
        if (text == null || text.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    void drawStatusBarColor(int color) {
        Window window = requireActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
