/*
 * Shows the classic-theme NPS score row and submits a score as soon as one is tapped. onCreateView
 * gathers the eleven score views in order, so each view's list index is its score from 0 to 10.
 * onViewCreated reads the point from the arguments, fills the two end labels from its settings and
 * attaches a debounced click to each score. onScoreClicked turns the index into a SurveyAnswer and
 * passes it to submitListener.
 */
package com.talsano.surveys.presentation.nps.classic;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsPointSettings;
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import com.talsano.surveys.presentation.base.DebouncingOnClickListener;
import com.talsano.surveys.presentation.nps.NpsSubmitFragment;

import java.util.Arrays;
import java.util.List;

public class ClassicNpsSubmitFragment extends NpsSubmitFragment<ClassicColorScheme> {

    private SurveyNpsSurveyPoint npsPoint;
    /**
     * End labels for the row, set from the point's left and right text settings.
     */
    private TextView scoreLeftDescription, scoreRightDescription;
    /**
     * A fixed-size list from Arrays.asList that holds eleven views whose positions double as the
     * score values.
     */
    private List<TextView> scores;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classic_submit_nps, container, false);
        scoreLeftDescription = view.findViewById(R.id.talsano_nps_left_text);
        scoreRightDescription = view.findViewById(R.id.talsano_nps_right_text);
        scores = Arrays.asList(
                (TextView) view.findViewById(R.id.talsano_score_0),
                (TextView) view.findViewById(R.id.talsano_score_1),
                (TextView) view.findViewById(R.id.talsano_score_2),
                (TextView) view.findViewById(R.id.talsano_score_3),
                (TextView) view.findViewById(R.id.talsano_score_4),
                (TextView) view.findViewById(R.id.talsano_score_5),
                (TextView) view.findViewById(R.id.talsano_score_6),
                (TextView) view.findViewById(R.id.talsano_score_7),
                (TextView) view.findViewById(R.id.talsano_score_8),
                (TextView) view.findViewById(R.id.talsano_score_9),
                (TextView) view.findViewById(R.id.talsano_score_10)
        );
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            npsPoint = getArguments().getParcelable("SURVEY_POINT");
        }
        // Without arguments or a point, the labels keep their layout text, but the click handlers
        // below are still attached.
        if (npsPoint != null) {
            SurveyNpsPointSettings settings = npsPoint.getSettings();
            scoreLeftDescription.setText(settings.getTextOnTheLeft());
            scoreRightDescription.setText(settings.getTextOnTheRight());
        }
        applyOnClicks();
    }

    @Override
    public void applyColorScheme(ClassicColorScheme colorScheme) {
        // One oval drawable is created and set as the background of all eleven scores, so they
        // share a single accent-coloured shape.
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.OVAL);
        gd.setColor(colorScheme.getAccent());
        for (TextView score : scores) {
            score.setBackground(gd);
            score.setTextColor(colorScheme.getTextAccent());
        }
        // Relies on getView(), so this works only after onCreateView has returned the view.
        getView().setBackgroundColor(colorScheme.getBackgroundSecondary());

        scoreLeftDescription.setTextColor(colorScheme.getTextSecondary());
        scoreRightDescription.setTextColor(colorScheme.getTextSecondary());
    }

    private void applyOnClicks() {
        for (int i = 0; i < scores.size(); i++) {
            // A fresh local on each pass gives each anonymous listener its own effectively final
            // copy, so the fourth view submits 3.
            int s = i;
            scores.get(i).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    onScoreClicked(s);
                }
            });
        }
    }

    public static ClassicNpsSubmitFragment newInstance(SurveyNpsSurveyPoint npsPoint) {
        Bundle args = new Bundle();
        args.putParcelable("SURVEY_POINT", npsPoint);

        ClassicNpsSubmitFragment fragment = new ClassicNpsSubmitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onScoreClicked(int score) {
        SurveyAnswer answer = new SurveyAnswer();
        // The score goes out as a decimal string in both content and answer, so tapping the last
        // circle sends "10"; answerId is the point's id.
        answer.content = Integer.toString(score);
        answer.answer = answer.content;
        answer.answerId = npsPoint.getId();
        submitListener.onSubmit(answer);
    }
}
