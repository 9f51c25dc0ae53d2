/*
 * Classic-theme submit section with a single button whose caption arrives in the arguments bundle.
 * The base class calls findViews, then applyColorScheme, then bindData, so the button is found
 * before it is coloured and wired. A tap reports submission to the submit listener with a null
 * value.
 */
package com.talsano.surveys.presentation.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.presentation.theming.button.TalsanoButtonDrawableFactory;

public class ClassicDefaultSubmitFragment extends DefaultSubmitFragment<ClassicColorScheme> {

    private Button submitButton;

    public static ClassicDefaultSubmitFragment newInstance(String submitCaption) {
        ClassicDefaultSubmitFragment fragment = new ClassicDefaultSubmitFragment();
        Bundle arguments = new Bundle();
        // Stored in the arguments under "submit" so the caption survives fragment recreation;
        // bindData reads the same key back.
        arguments.putString("submit", submitCaption);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_classic_default_submit, container, false);
    }

    @Override
    public void findViews(@NonNull View v) {
        submitButton = v.findViewById(R.id.fragment_classic_default_submit_button);
    }

    @Override
    public void bindData(Bundle savedInstanceState) {
        // Clicks reach doClick through DebouncingOnClickListener. Null is passed because this
        // section carries no answer of its own.
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                submitListener.onSubmit(null);
            }
        });
        submitButton.setText(getArguments().getString("submit"));
    }

    @Override
    public void applyColorScheme(ClassicColorScheme colorScheme) {
        submitButton.setTextColor(colorScheme.getTextAccent());
        // The background drawable is built from the scheme by the button drawable factory, while
        // the text takes the scheme's accent text colour.
        Drawable background = TalsanoButtonDrawableFactory.createClassicButtonDrawable(requireContext(), colorScheme);
        submitButton.setBackground(background);
    }
}
