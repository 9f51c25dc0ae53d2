// Stand-in for the surveys SDK's survey point displayer (outside code, not served by any
// registry): shows one survey point. It builds the point's content and submit parts through the
// engine's design factory, places them into the point screen, passes the content's validation
// state to the submit part and, on submit, resolves the answer action and hands it to the engine.
// Kinds that store their answers use the engine's answer store and the SDK's answer factory. For
// the view-based point screens it gives the header, question header and submit bar data and takes
// their submit, back and footer taps.
// Kinds override the parts, the display configuration and the answer resolution.
package com.talsano.surveys.presentation.base;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.talsano.surveys.entities.models.SubmitValidationType;
import com.talsano.surveys.entities.survey.Survey;
import com.talsano.surveys.entities.survey.SurveyMessages;
import com.talsano.surveys.entities.survey.questions.SurveyPoint;
import com.talsano.surveys.helpers.BehaviourObservable;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import com.talsano.surveys.infrastructure.storage.survey.SurveyAnswerFactory;
import com.talsano.surveys.infrastructure.storage.survey.SurveyStore;
import com.talsano.surveys.presentation.base.listeners.ContentListener;
import com.talsano.surveys.presentation.base.micro.ButtonTextResolver;
import com.talsano.surveys.presentation.widget.QuestionHeaderBindingData;
import com.talsano.surveys.presentation.widget.SubmitViewConfiguration;
import com.talsano.surveys.presentation.widget.SurveyHeaderBindingData;

import java.util.Collections;
import java.util.List;

public abstract class SurveyPointDisplayer<T extends SurveyPoint> implements SubmitListener, ContentListener {
    public final T surveyPoint;
    public final DisplayEngine displayEngine;
    protected final DesignFactory designFactory;
    protected final SurveyAnswerFactory surveyAnswerFactory = new SurveyAnswerFactory();
    protected final SurveyStore surveyStore;

    private final BehaviourObservable<Boolean> contentValidationState = new BehaviourObservable<>();
    private ContentFragment<?> contentFragment;

    public SurveyPointDisplayer(T surveyPoint, DisplayEngine displayEngine) {
        this.surveyPoint = surveyPoint;
        this.displayEngine = displayEngine;
        this.designFactory = displayEngine.getDesignFactory();
        this.surveyStore = displayEngine.getSurveyStore();
    }

    public DisplayConfiguration getDisplayConfiguration() {
        return new DisplayConfiguration(false, true, true, true, true, false, true);
    }

    public ContentFragment<?> prepareContentFragment() {
        return new EmptyContentFragment();
    }

    public SubmitFragment<?> prepareSubmitFragment(Context context) {
        return designFactory.createDefaultSubmitFragment(getSubmitTextForQuestion(context), getHideFooterForSurvey(), null);
    }

    /** Answer resolution of kinds whose content and submit parts answer separately. */
    public SurveyAnswerAction resolveAnswerAction(SurveyAnswer submitAnswer, List<SurveyAnswer> contentAnswer) {
        return resolveAnswerAction(contentAnswer != null ? contentAnswer : Collections.singletonList(submitAnswer));
    }

    /** Answer resolution of kinds that pass all answers in one list; the default keeps the survey order. */
    public SurveyAnswerAction resolveAnswerAction(List<SurveyAnswer> answers) {
        return new SurveyAnswerAction(answers, null, surveyPoint.getId());
    }

    public boolean getHideFooterForSurvey() {
        return displayEngine.shouldHideFooter();
    }

    public String getSubmitTextForQuestion(Context context) {
        SurveyMessages messages = displayEngine.getSurveyMessages();
        return new ButtonTextResolver(messages).resolveSubmitButtonText(context, surveyPoint);
    }

    public void attachContentFragment(Fragment host, int containerId) {
        contentFragment = prepareContentFragment();
        contentFragment.setContentListener(this);
        contentFragment.setSubmitListener(this);
        host.getChildFragmentManager().beginTransaction().replace(containerId, contentFragment).commit();
    }

    public void attachSubmitFragment(Fragment host, int containerId) {
        SubmitFragment<?> submitFragment = prepareSubmitFragment(host.getContext());
        submitFragment.setSubmitListener(this);
        submitFragment.setContentInitialValidationStateObservable(contentValidationState);
        if (getDisplayConfiguration().isSubmitInitiallyEnabled) {
            contentValidationState.notifyObservers(true);
        }
        host.getChildFragmentManager().beginTransaction().replace(containerId, submitFragment).commit();
    }

    /** Question title and introduction, recall tags replaced, for the point's question header. */
    public QuestionHeaderBindingData getQuestionHeaderBindingData() {
        String title = displayEngine.replaceTags(surveyPoint.getTitle());
        return new QuestionHeaderBindingData(title != null ? title : "", displayEngine.replaceTags(surveyPoint.getIntroduction()));
    }

    public SurveyMessages getSurveyMessages() {
        return displayEngine.getSurveyMessages();
    }

    public SurveyHeaderBindingData getSurveyHeaderBindingData() {
        Survey survey = displayEngine.getCurrentSurvey();
        boolean showProgress = survey != null && survey.getSettings() != null
                && Boolean.TRUE.equals(survey.getSettings().getShowProgressBar());
        return new SurveyHeaderBindingData(
                survey != null ? survey.getThemeSettings() : null,
                displayEngine.getImageLoader(),
                displayEngine.getSurveyProgressInPercents(surveyPoint),
                showProgress);
    }

    /** Back is offered once a point of the survey was answered; submit stays disabled until valid. */
    public SubmitViewConfiguration getSubmitViewConfiguration(Context context) {
        ButtonTextResolver resolver = new ButtonTextResolver(getSurveyMessages());
        return new SubmitViewConfiguration(
                resolver.resolveSubmitButtonText(context, surveyPoint),
                resolver.resolveBackButtonText(context),
                !displayEngine.getAnswerActions().isEmpty(),
                SubmitValidationType.DISABLED);
    }

    /** Answers of the view-based point screens. */
    public void onQuestionSubmit(SurveyPointViewAnswer answer) {
        displayEngine.onAnswerAction(resolveAnswerAction(answer.getAnswers()));
    }

    /** A picked rating goes out at once when nothing else (comment, consent) is asked for. */
    public void onSingleChoiceAnswerSelected(SurveyPointViewAnswer answer, boolean canSubmitImmediately) {
        if (canSubmitImmediately) {
            onQuestionSubmit(answer);
        }
    }

    public void onBackClick() {
        displayEngine.onBackClick();
    }

    public void onPoweredByClick(Activity activity) {
        onFooterClick(activity);
    }

    /** The footer links to the SDK maker's page, which the checkout does not name: nothing opens. */
    public void onFooterClick(Activity activity) {
    }

    @Override
    public void notifyContentInitialValidationStateUpdate(boolean isValid) {
        contentValidationState.notifyObservers(isValid);
    }

    @Override
    public void onSubmit(SurveyAnswer answer) {
        List<SurveyAnswer> contentAnswer = null;
        if (contentFragment != null) {
            if (!contentFragment.validateAnswer()) {
                return;
            }
            contentAnswer = contentFragment.getAnswer();
        }
        displayEngine.onAnswerAction(resolveAnswerAction(answer, contentAnswer));
    }
}
