/*
 * Shows the classic-theme call-to-action button for one survey point passed in through the
 * fragment arguments. newInstance stores the point under "cta_point". onCreateView inflates the
 * layout and wires a debounced click that hands the point to onCtaButtonClick. onViewCreated sets
 * the label from resolveCtaButtonText, and applyColorScheme tints that same button.
 */
package com.talsano.surveys.presentation.cta;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.presentation.base.DebouncingOnClickListener;
import com.talsano.surveys.presentation.theming.button.TalsanoButtonDrawableFactory;

public class ClassicCtaSubmitFragment extends CtaSubmitFragment<ClassicColorScheme> {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classic_cta_submit, container, false);

        view.findViewById(R.id.fragment_classic_cta_submit_button)
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // The point is read from the arguments at click time, so this depends on
                        // newInstance having stored it under this exact key.
                        SurveyCtaSurveyPoint ctaPoint = getArguments().getParcelable("cta_point");
                        onCtaButtonClick(ctaPoint, true);
                    }
                });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView button = view.findViewById(R.id.fragment_classic_cta_submit_button);
        SurveyCtaSurveyPoint ctaPoint = getArguments().getParcelable("cta_point");
        button.setText(resolveCtaButtonText(ctaPoint));
    }

    @Override
    public void applyColorScheme(ClassicColorScheme colorScheme) {
        // Looks the button up through getView(), so this can run only once onCreateView has
        // returned a view.
        TextView button = getView().findViewById(R.id.fragment_classic_cta_submit_button);
        button.setTextColor(colorScheme.getTextAccent());
        button.setBackground(TalsanoButtonDrawableFactory.createClassicButtonDrawable(requireContext(), colorScheme));
    }

    public static ClassicCtaSubmitFragment newInstance(SurveyCtaSurveyPoint point) {
        Bundle args = new Bundle();
        // The key must match the "cta_point" reads in doClick and onViewCreated.
        args.putParcelable("cta_point", point);

        ClassicCtaSubmitFragment fragment = new ClassicCtaSubmitFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
