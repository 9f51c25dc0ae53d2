/*
 * Connects a call-to-action survey point to the display engine. It fixes the screen's layout flags
 * and asks the inherited design factory for the content and submit fragments. It also turns any
 * answer into the action that moves the survey on. The submit fragment gets the survey-wide
 * hide-footer setting as well.
 */
package com.talsano.surveys.presentation.cta;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import com.talsano.surveys.presentation.base.ContentFragment;
import com.talsano.surveys.presentation.base.DisplayConfiguration;
import com.talsano.surveys.presentation.base.DisplayEngine;
import com.talsano.surveys.presentation.base.SubmitFragment;
import com.talsano.surveys.presentation.base.SurveyAnswerAction;
import com.talsano.surveys.presentation.base.SurveyPointDisplayer;

import java.util.List;

public class CtaDisplayer extends SurveyPointDisplayer<SurveyCtaSurveyPoint> {


    public CtaDisplayer(SurveyCtaSurveyPoint surveyPoint, DisplayEngine displayEngine) {
        super(surveyPoint, displayEngine);
    }

    @Override
    public DisplayConfiguration getDisplayConfiguration() {
        // Seven positional flags whose order must follow the DisplayConfiguration constructor.
        return new DisplayConfiguration(true, true, false, true, true, false, true);
    }

    @Override
    public ContentFragment prepareContentFragment() {
        return designFactory.createCtaContentFragment();
    }

    @Override
    public SubmitFragment prepareSubmitFragment(Context context) {
        return designFactory.createCtaSubmitFragment(surveyPoint, getHideFooterForSurvey());
    }

    @NonNull
    @Override
    public SurveyAnswerAction resolveAnswerAction(SurveyAnswer answer, List<SurveyAnswer> allAnswers) {
        // The next point comes from the point itself, so neither allAnswers nor the answer's
        // content affects where the survey goes next; the current id is passed boxed as a Long.
        return new SurveyAnswerAction(answer,
                surveyPoint.getNextSurveyPointIdDependentFromAnswerType(),
                Long.valueOf(surveyPoint.getId()));
    }
}
