/*
 * Builds and checks the classic-theme form screen for a form survey point read from the arguments.
 * onViewCreated walks the point's fields once. Text-type fields become TalsanoInput views appended
 * to formContainer, and a security_info field fills a fixed text view in the layout. A
 * confirmation field becomes a checkbox that is added after all the inputs. Because the inputs are
 * the container's first children and stay in field order, getAnswer and validateAnswer find each
 * one by counting only the non-special fields.
 */
package com.talsano.surveys.presentation.form.classic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.survey.questions.form.SurveyFormField;
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import com.talsano.surveys.presentation.form.FormFragment;
import com.talsano.surveys.presentation.theming.TalsanoCheckboxMultiDrawable;
import com.talsano.surveys.widgets.TalsanoInput;

import java.util.ArrayList;
import java.util.List;

public class ClassicFormFragment extends FormFragment<ClassicColorScheme> {

    /**
     * Holds the generated inputs first, then the confirmation checkbox if there is one; the index
     * counting in getAnswer and validateAnswer relies on that order.
     */
    private LinearLayout formContainer;
    private SurveyFormSurveyPoint formPoint;
    /**
     * Only one checkbox is kept. With several confirmation fields, each later one replaces the
     * earlier one, and validateAnswer checks this single box for each of them.
     */
    private View confirmationView;
    /**
     * Stays null until applyColorScheme runs; the view builders read it when creating each field.
     */
    private ClassicColorScheme colorScheme;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classic_form, container, false);
        formContainer = view.findViewById(R.id.fragment_classic_form_container);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            formPoint = getArguments().getParcelable("SURVEY_POINT");
        }

        if (formPoint != null) {
            generateForm();
            addConfirmationViewIfExists();
        }
    }

    @Override
    public void applyColorScheme(ClassicColorScheme colorScheme) {
        View view = getView();
        CardView cardView = view.findViewById(R.id.fragment_classic_form_card);
        cardView.setCardBackgroundColor(colorScheme.getBackgroundSecondary());
        // Stored so that views built afterwards use these colours; views that already exist are
        // not re-tinted here.
        this.colorScheme = colorScheme;
    }

    private void addConfirmationViewIfExists() {
        if (confirmationView != null) {
            // Added only after generateForm has finished, so the checkbox ends up after every text
            // input wherever the confirmation field sits in the list.
            formContainer.addView(confirmationView);
        }
    }

    private void addTextField(SurveyFormField surveyFormField) {
        TalsanoInput textField = new TalsanoInput(getContext());
        textField.setTag(textField);

        // Required fields get " *" appended, so the label "Email" becomes "Email *"; the hint
        // keeps the bare label.
        textField.setLabel(prepareLabel(surveyFormField.label, surveyFormField.required));
        textField.setHint(surveyFormField.label);
        textField.setInputType(getInputType(surveyFormField.getFieldType()));
        textField.applyColorScheme(colorScheme);

        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.talsano_space_md);
        formContainer.addView(textField, layoutParams);
    }

    private View generateConfirmationView(SurveyFormField surveyFormField) {
        AppCompatCheckBox confirmationView = new AppCompatCheckBox(requireContext());
        confirmationView.setTextColor(colorScheme.getTextSecondary());
        confirmationView.setButtonDrawable(new TalsanoCheckboxMultiDrawable(requireContext(), colorScheme));
        confirmationView.setText(surveyFormField.label);
        confirmationView.setPadding(
                getResources().getDimensionPixelSize(R.dimen.talsano_question_item_horizontal_padding),
                0,
                0,
                0
        );
        return confirmationView;
    }

    private void generateForm() {
        for (int i = 0; i < formPoint.getAllFields().size(); i++) {
            SurveyFormField field = formPoint.getAllFields().get(i);
            // Any field type other than the two special ones is treated as a text input, and
            // getInputType derives its input type from the same type string.
            switch (field.getFieldType()) {
                case "security_info":
                    // Uses the layout's single security-info view, so a later security_info field
                    // overwrites the text of an earlier one.
                    showSecurityInfoView(field);
                    break;
                case "confirmation":
                    confirmationView = generateConfirmationView(field);
                    break;
                default:
                    addTextField(field);
                    break;
            }
        }
    }

    public static ClassicFormFragment newInstance(SurveyFormSurveyPoint talsanoSurveyPoint) {
        Bundle args = new Bundle();

        args.putParcelable("SURVEY_POINT", talsanoSurveyPoint);

        ClassicFormFragment fragment = new ClassicFormFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private String prepareLabel(String base, boolean isRequired) {
        return base + (isRequired ? " *" : "");
    }

    @Override
    public List<SurveyAnswer> getAnswer() {
        List<SurveyAnswer> surveyAnswers = new ArrayList<>();
        int childIndex = 0;

        // Text fields are read from formContainer in field order, since they are its leading
        // children and other field types take no index there.
        for (int i = 0; i < formPoint.getAllFields().size(); i++) {
            SurveyFormField surveyFormField = formPoint.getAllFields().get(i);

            // security info and confirmation aren't answer fields
            switch (surveyFormField.getFieldType()) {
                case "security_info":
                case "confirmation":
                    // Skipped without advancing childIndex, because these fields add nothing to
                    // formContainer's leading run of inputs.
                    continue;
            }

            // For fields [text, security_info, text], this reads children 0 and 1. getChildAt
            // returns null past the last child, so a missing input is skipped rather than
            // answered.
            TalsanoInput textInput = (TalsanoInput) formContainer.getChildAt(childIndex++);
            if (textInput == null) continue;

            SurveyAnswer answer = new SurveyAnswer();

            answer.answerType = surveyFormField.getFieldType();
            // One answer is made per input, including empty ones; its type is the raw field type
            // string and its id is the field id.
            answer.content = textInput.getText();
            answer.answerId = surveyFormField.id;

            surveyAnswers.add(answer);
        }

        return surveyAnswers;
    }

    private void showSecurityInfoView(SurveyFormField surveyFormField) {
        View view = getView();
        TextView securityField = view.findViewById(R.id.fragment_classic_form_security_info);

        securityField.setText(surveyFormField.label);
        securityField.setTextColor(colorScheme.getTextPrimary());
        securityField.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean validateAnswer() {
        // Counts text inputs the same way getAnswer does, so each required field is matched to its
        // own input.
        int childIndex = 0;
        for (int i = 0; i < formPoint.getAllFields().size(); i++) {
            SurveyFormField surveyFormField = formPoint.getAllFields().get(i);

            // Don't validate fields for info-only fields
            switch (surveyFormField.getFieldType()) {
                case "security_info":
                    continue;
                case "confirmation":
                    CheckBox confirmationView = (CheckBox) this.confirmationView;
                    if (!confirmationView.isChecked()) {
                        errorDisplayer.displayError(requireContext(),
                            getString(R.string.talsano_error_form_check_confirmation));
                        return false;
                    }
                    break;
                default:
                    TalsanoInput textInput = (TalsanoInput) formContainer.getChildAt(childIndex++);
                    textInput.clearError();

                    // Validation stops at the first failing field: only that input is marked and
                    // one error message is shown.
                    if (surveyFormField.required && textInput.getText().isEmpty()) {
                        textInput.setError();

                        errorDisplayer.displayError(
                                requireContext(),
                                getString(R.string.talsano_error_form_fill_require_fields)
                        );
                        return false;
                    }
                    break;
            }
        }

        // Reached only when every confirmation check passed and every required input has text; the
        // base class then has the final say.
        return super.validateAnswer();
    }
}
