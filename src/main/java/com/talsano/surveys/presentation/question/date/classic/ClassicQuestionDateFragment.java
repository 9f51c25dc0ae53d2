/*
 * Shows a date question in the classic theme. Tapping the input card opens a date picker, the
 * chosen date is shown in the input as day, month and year, and it is sent as one answer formatted
 * with the API date format. The selected date and the picker's own state are saved in the
 * instance-state bundle. onCreate restores the date early, and onViewCreated then rebuilds the
 * listener and dialog, shows the saved date and restores the dialog state. The listener must be
 * assigned before the dialog is built, because the dialog takes the listener value at
 * construction.
 */
package com.talsano.surveys.presentation.question.date.classic;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import com.talsano.surveys.presentation.base.DebouncingOnClickListener;
import com.talsano.surveys.presentation.question.date.QuestionDateFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ClassicQuestionDateFragment extends QuestionDateFragment<ClassicColorScheme> {

    private CardView inputContainer;
    private TextView input;
    /**
     * Stays null until the user picks a date or one is restored, and validateAnswer rejects a null
     * value.
     */
    private Date selectedDate = null;

    private DatePickerDialog datePickerDialog;
    /**
     * Assigned in onViewCreated before initDatePickerDialog reads it. A dialog built earlier would
     * have no listener.
     */
    private DatePickerDialog.OnDateSetListener dateListener = null;

    @Override
    public void applyColorScheme(ClassicColorScheme colorScheme) {
        inputContainer.setCardBackgroundColor(colorScheme.getBackgroundSecondary());
        input.setBackgroundColor(colorScheme.getBackgroundSecondary());
        input.setTextColor(colorScheme.getTextSecondary());
    }

    /**
     * The picker opens on the given date, or on today when the date is null. Calendar.MONTH is
     * zero-based, which matches what DatePickerDialog expects.
     */
    private void initDatePickerDialog(Date date) {
        Calendar dateCalendar = Calendar.getInstance();
        if (date != null) {
            dateCalendar.setTime(date);
        }
        datePickerDialog =
            new DatePickerDialog(
                getContext(),
                R.style.Widget_Talsano_CalendarDialog,
                dateListener,
                dateCalendar.get(Calendar.YEAR),
                dateCalendar.get(Calendar.MONTH),
                dateCalendar.get(Calendar.DAY_OF_MONTH)
            );
    }

    /**
     * The survey point goes into the fragment arguments, so it is still available when the
     * fragment is recreated.
     */
    public static ClassicQuestionDateFragment newInstance(SurveyQuestionSurveyPoint surveyPoint) {
        Bundle args = new Bundle();
        args.putParcelable("SURVEY_POINT", surveyPoint);
        ClassicQuestionDateFragment fragment = new ClassicQuestionDateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The dialog must already exist, so this runs after initDatePickerDialog. A null bundle means
     * there was no saved dialog state.
     */
    private void restoreDatePickerDialogState(Bundle state) {
        if (state != null) {
            datePickerDialog.onRestoreInstanceState(state);
        }
    }

    /**
     * A null date is ignored, which leaves the previous selection and text as they were.
     */
    private void setDate(@Nullable Date date) {
        if (date == null) {
            return;
        }
        selectedDate = date;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        input.setText(
            getString(
                R.string.talsano_question_date_full_format,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.YEAR)
            )
        );
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public List<SurveyAnswer> getAnswer() {
        SurveyAnswer answer = new SurveyAnswer();
        // The same formatted string is used as both answer and content.
        answer.answer = answer.content = new SimpleDateFormat(getApiDateFormat()).format(selectedDate);
        return Collections.singletonList(answer);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classic_question_date, container, false);
        inputContainer = view.findViewById(R.id.fragment_classic_question_date_input_container);
        input = view.findViewById(R.id.fragment_classic_question_date_input);
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        // The date is saved even when it is null, so a restored fragment comes back with no
        // selection.
        outState.putSerializable("SELECTED_DATE", selectedDate);
        // The dialog exists only after onViewCreated, so a fragment without a view saves no picker
        // state.
        if (datePickerDialog != null) {
            outState.putBundle("QuestionDateFragment.internal_state", datePickerDialog.onSaveInstanceState());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring the date here lets validateAnswer and getAnswer see it before the view is
        // rebuilt.
        if (savedInstanceState != null) {
            selectedDate = (Date) savedInstanceState.getSerializable("SELECTED_DATE");
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed so it does not stay on screen after the fragment's view is gone.
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                datePickerDialog.show();
            }
        });
        // Calendar.getInstance keeps the current time of day, and set replaces only the year, the
        // zero-based month and the day from the picker.
        dateListener = (view1, year, month, day) -> {
            Calendar dateCalendar1 = Calendar.getInstance();
            dateCalendar1.set(year, month, day);
            setDate(dateCalendar1.getTime());
        };
        Date date = null;
        Bundle internalState = null;
        if (savedInstanceState != null) {
            date = (Date) savedInstanceState.getSerializable("SELECTED_DATE");
            internalState = savedInstanceState.getBundle("QuestionDateFragment.internal_state");
        }
        // The order matters: the dialog is built with the listener, the text shows the saved date,
        // and then the dialog's saved state overrides its initial date.
        initDatePickerDialog(date);
        setDate(date);
        restoreDatePickerDialogState(internalState);
    }

    @Override
    public boolean validateAnswer() {
        if (selectedDate == null) {
            errorDisplayer.displayError(requireContext(), getString(R.string.talsano_error_select_date_option));
            return false;
        }
        return super.validateAnswer();
    }
}
