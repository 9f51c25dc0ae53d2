/*
 * Keeps one SurveyConditionsContainer for each survey in the current workspace, and decides
 * whether a survey that reports itself ready may be shown. The constructor subscribes to the
 * persistence manager's workspace observable. On each emission the container list is cleared and
 * rebuilt while holding the engine's monitor, and each container gets the engine itself plus that
 * survey's session cache. surveyReadyToShow checks seen-state, the recurrence rule and the
 * not-engaged setting before handing the survey to the display engine. Screen enter and leave
 * events go to the screens store under the same monitor that rebuilds use.
 */
package com.talsano.surveys;

import com.talsano.surveys.entities.survey.Survey;
import com.talsano.surveys.entities.survey.Workspace;
import com.talsano.surveys.helpers.Logger;
import com.talsano.surveys.helpers.Observable;
import com.talsano.surveys.infrastructure.storage.TalsanoSessionStore;
import com.talsano.surveys.presentation.base.DisplayEngine;
import com.talsano.surveys.targeting.ConditionToggleFactory;
import com.talsano.surveys.targeting.CurrentScreensState;
import com.talsano.surveys.targeting.CurrentScreensStore;
import com.talsano.surveys.targeting.SurveyConditionsContainer;
import com.talsano.surveys.traits.UserTrait;
import com.talsano.surveys.utils.MiscUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class TargetingEngine {

    private final PersistenceManager persistenceManager;
    private final DisplayEngine displayEngine;
    private final Logger logger;
    private final ConditionToggleFactory conditionToggleFactory;
    private final CurrentScreensStore currentScreensStore;
    private final TalsanoSessionStore sessionStore;
    /**
     * Set when the first survey is handed to the display engine and never reset here; after that,
     * surveys whose settings have displayNotEngaged true are skipped.
     */
    private boolean wasAnySurveyPresented = false;

    /**
     * Replaced wholesale on each workspace emission and holds one container per survey of that
     * workspace.
     */
    private final List<SurveyConditionsContainer> conditionsContainers = Collections.synchronizedList(new ArrayList<>());

    public TargetingEngine(
            PersistenceManager persistenceManager,
            DisplayEngine displayEngine,
            Logger logger,
            ConditionToggleFactory conditionToggleFactory,
            CurrentScreensStore currentScreensStore,
            TalsanoSessionStore sessionStore
    ) {
        this.persistenceManager = persistenceManager;
        this.displayEngine = displayEngine;
        this.logger = logger;
        this.conditionToggleFactory = conditionToggleFactory;
        this.currentScreensStore = currentScreensStore;
        this.sessionStore = sessionStore;

        // Subscription starts during construction, so the engine reacts to workspace emissions
        // from the moment it exists.
        init();
    }

    private void init() {
        persistenceManager.observeWorkspace().addObserver(workspace -> {
            // Locks the engine itself, the same monitor used by userEntersScreen and
            // userLeavesScreen, so a rebuild does not interleave with a screen change.
            synchronized (TargetingEngine.this) {
                updateTargetingEngine(workspace);
            }
        });
    }

    private void updateTargetingEngine(Workspace workspace) {
        // Each old container is cleared before the list drops it, so none carries state from the
        // previous workspace.
        for (SurveyConditionsContainer container : conditionsContainers) {
            container.clear();
        }
        conditionsContainers.clear();
        // A null workspace leaves the engine with no containers, so no survey is targeted until a
        // non-null workspace arrives.
        if (workspace == null) {
            return;
        }
        for (Survey survey : workspace.getSurveys()) {
            // Each container gets this engine as a back reference and the session cache keyed by
            // its survey id.
            conditionsContainers.add(new SurveyConditionsContainer(this,
                    survey,
                    conditionToggleFactory,
                    logger,
                    sessionStore.getCacheFor(survey.getId())));
        }
    }

    public Observable<CurrentScreensState> observeCurrentScreens() {
        return currentScreensStore.observeCurrentScreens();
    }

    public Observable<List<UserTrait>> observeTraits() {
        return persistenceManager.observeTraits();
    }

    public Date surveyLastPresenationTime(String surveyId) {
        return persistenceManager.lastPresentationTime(surveyId);
    }

    public void surveyReadyToShow(Survey survey) {

        final boolean exists = persistenceManager.loadSeenSurveyIds().contains(survey.getId());
        final boolean ifRecurringApplies = MiscUtilsKt.ifRecurringApplies(survey, persistenceManager.lastPresentationTime(survey.getId()));
        // A survey already seen is skipped unless its recurring rule applies, given its last
        // presentation time. A survey never seen passes whatever the recurrence result.
        if (exists && !ifRecurringApplies) return;

        // Null settings, and a displayNotEngaged value that is null or false, never block here.
        // Only an explicit true blocks, and only after this engine has presented some survey.
        if (survey.getSettings() != null && Boolean.TRUE.equals(survey.getSettings().getDisplayNotEngaged()) && wasAnySurveyPresented) {
            return;
        }

        // If a survey is already on screen, the request is dropped rather than queued, and the
        // presented flag stays unchanged.
        if (!displayEngine.isShowingSurvey()) {
            logger.log("Survey ready to show: " + survey);
            wasAnySurveyPresented = true;
            displayEngine.showSurvey(survey);
        }
    }

    public synchronized void userEntersScreen(String screenName) {
        currentScreensStore.userEntersScreen(screenName);
    }

    public synchronized void userLeavesScreen(String screenName) {
        currentScreensStore.userLeavesScreen(screenName);
    }
}
