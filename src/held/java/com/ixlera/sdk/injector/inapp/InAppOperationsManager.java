/*
 * Coordinates in-app campaigns: downloads definitions, filters and caches them with their
 * triggers, and shows a matching campaign when a tracked event arrives. Downloads are guarded by
 * isDownloadingProcessStarted and paced by InAppCron. Events seen before definitions are ready or
 * while the UI is hidden go to InAppEventBufferHelper and are replayed once
 * areDefinitionsDownloaded and isApplicationInForeground both hold. For a matching event,
 * definitions are sorted by priority and passed one by one through capping,
 * ControlGroupBundleFunction and ControlGroupToRenderFunction until one is shown or recorded as a
 * control group hit; static bridge methods give those helpers access to private state.
 */
package com.ixlera.sdk.injector.inapp;

import android.annotation.SuppressLint;

import com.ixlera.sdk.AccountManager;
import com.ixlera.sdk.ClientIdProvider;
import com.ixlera.sdk.CircuitBreakerConfig;
import com.ixlera.sdk.CircuitBreakerManager;
import com.ixlera.sdk.DisposableUtils;
import com.ixlera.sdk.ErrorLogger;
import com.ixlera.sdk.Logger2;
import com.ixlera.sdk.UiStateListener;
import com.ixlera.sdk.client.Client;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.TrackerParams;
import com.ixlera.sdk.event.model.CustomEvent;
import com.ixlera.sdk.injector.IxleraForegroundCheckTask;
import com.ixlera.sdk.injector.inapp.cron.InAppCron;
import com.ixlera.sdk.injector.inapp.expressions.ExpressionLogicHelper;
import com.ixlera.sdk.injector.inapp.net.model.AbxAndSegmentDetails;
import com.ixlera.sdk.injector.inapp.net.model.CampaignDetails;
import com.ixlera.sdk.injector.inapp.net.model.CheckAbxAndSegment;
import com.ixlera.sdk.injector.inapp.net.model.CheckAbxAndSegmentPayload;
import com.ixlera.sdk.injector.inapp.net.model.ControlGroupsInfo;
import com.ixlera.sdk.injector.inapp.net.model.DefinitionSegments;
import com.ixlera.sdk.injector.inapp.net.model.InAppDefinition;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinja;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinjaBundle;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinjaContext;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinjaOrCheckSegmentPayload;
import com.ixlera.sdk.injector.inapp.net.model.content.InAppContentType;
import com.ixlera.sdk.injector.inapp.net.model.controlGroups.CheckGlobalControlGroup;
import com.ixlera.sdk.injector.inapp.net.model.controlGroups.ControlGroupBundle;
import com.ixlera.sdk.injector.inapp.net.model.controlGroups.InAppGCGInfo;
import com.ixlera.sdk.injector.inapp.net.model.eventTrigger.EventTrigger;
import com.ixlera.sdk.injector.inapp.net.model.eventTrigger.Expression;
import com.ixlera.sdk.injector.inapp.net.model.options.Options;
import com.ixlera.sdk.injector.inapp.net.model.variant.Variant;
import com.ixlera.sdk.injector.inapp.net.service.IInAppWebService;
import com.ixlera.sdk.injector.inapp.net.service.InAppWebService;
import com.ixlera.sdk.injector.inapp.persistence.IInAppExternalStorageManager;
import com.ixlera.sdk.injector.inapp.persistence.IInAppStorageManager;
import com.ixlera.sdk.injector.inapp.persistence.InAppExternalStorageManager;
import com.ixlera.sdk.injector.inapp.persistence.InAppStorageManager;
import com.ixlera.sdk.injector.inapp.persistence.storage.eventTrigger.InAppTrigger;
import com.ixlera.sdk.injector.inapp.ui.IInAppRenderingManager;
import com.ixlera.sdk.injector.inapp.ui.InAppRenderingManager;
import com.ixlera.sdk.injector.inapp.workmanager.IInAppEventBufferListener;
import com.ixlera.sdk.injector.inapp.workmanager.InAppEventBufferHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Intermediary manager for InApp operations
 */
public class InAppOperationsManager implements IInAppOperationsManager {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static IInAppOperationsManager instance;

    private final IInAppWebService webService;
    private final IInAppStorageManager inAppCacheManager;
    private final IInAppExternalStorageManager externalStorageManager;
    private final IInAppRenderingManager inAppRenderingManager;
    private final AccountManager accountManager;
    private final CircuitBreakerManager circuitBreakerManager;

    private final InAppEventBufferHelper inAppEventBufferHelper;
    private final InAppCron inAppCron;
    /**
     * Starts as OnInAppListener.NULL and registerInAppListener ignores null, so this field is
     * never null.
     */
    private OnInAppListener callback;

    /**
     * Each disposable holds the latest request of its kind, so starting a new one disposes the
     * previous one first.
     */
    private Disposable inappDisposable;
    private Disposable checkGlobalControlGroupDisposable;
    private Disposable checkSegmentAndAbxDisposable;
    /**
     * True from the start of a definitions download until it completes or fails, including the
     * segment check; while true, checkAvailableInApps does nothing.
     */
    private Boolean isDownloadingProcessStarted;
    /**
     * Set true after the first completed or failed download; within this class only the
     * setAreDefinitionsDownloaded bridge can clear it again.
     */
    private Boolean areDefinitionsDownloaded;
    private boolean isApplicationInForeground;

    public static IInAppOperationsManager getInstance() {
        if (instance == null) {
            instance = new InAppOperationsManager();
        }

        return instance;
    }

    private InAppOperationsManager() {
        callback = OnInAppListener.NULL;
        // Both flags start false, so events are buffered until the first download finishes.
        isDownloadingProcessStarted = areDefinitionsDownloaded = false;
        webService = InAppWebService.getInstance();
        inAppCacheManager = InAppStorageManager.getInstance();
        externalStorageManager = InAppExternalStorageManager.getInstance();
        inAppRenderingManager = InAppRenderingManager.getInstance();
        accountManager = ClientIdProvider.getAccountManager();
        circuitBreakerManager = CircuitBreakerManager.create(new CircuitBreakerConfig(30, 120, null));
        // Showing the UI marks the app as foreground and starts a non-forced definitions check,
        // which fetches only when the cron window has passed.
        inAppRenderingManager.registerUiStateListener(new UiStateListener() {
            @Override
            public void onUiShown() {
                isApplicationInForeground = true;
                checkAvailableInApps(false);
            }

            @Override
            public void onUiHidden() {
                isApplicationInForeground = false;
            }
        });
        inAppCron = new InAppCron();
        inAppEventBufferHelper = new InAppEventBufferHelper();
        // After each event is saved to the buffer, the buffer is replayed if definitions are ready
        // and the app is in the foreground.
        inAppEventBufferHelper.setSavingEventCallback(new IInAppEventBufferListener() {
            @Override
            public void onEventAddedWorkFinished() {
                if (areDefinitionsDownloaded && isApplicationInForeground) {
                    inAppEventBufferHelper.triggerCachedEvents();
                }
            }
        });
        // Runs last, once the listeners are set; the foreground check blocks until its task
        // finishes.
        isApplicationInForeground = isApplicationCurrentlyInForeground();
    }


    @Override
    public void checkAvailableInApps(Boolean checkForEmpty) {

        // The flag is set before the check starts, so calls made while a download is in progress
        // return at once.
        if (Ixlera.settings.sdk.isSDKEnabled() && !isDownloadingProcessStarted) {
            isDownloadingProcessStarted = true;
            checkInappDefinitions(checkForEmpty);
        }

    }

    public void checkInappDefinitions(Boolean checkForEmpty) {

        // Expired definitions, variants and GCG rows are cleared first in both branches;
        // checkForEmpty true always fetches, false fetches only when the cron window has passed.
        if(checkForEmpty){
            // fetch definitions fresh
            inAppCacheManager.clearExpiredDefinitionsAndVariantsAndGCGFromCache();
            retrieveInappDefinitions();
        } else{
           inAppCacheManager.clearExpiredDefinitionsAndVariantsAndGCGFromCache();
            if(inAppCron.isTimeLimitPassed()){
                retrieveInappDefinitions();
            } else{ // define as if downloaded
                // Inside the cron window the cache is treated as current: buffered events are
                // replayed if in the foreground, and the download state is closed.
                if(isApplicationInForeground){
                    inAppEventBufferHelper.triggerCachedEvents();
                }
                areDefinitionsDownloaded = true;
                isDownloadingProcessStarted = false;
            }
        }
    }

    @Override
    public void checkMatchingCampaigns(Event event) {
        try {
            Logger2.info("CheckMatchingCampaigns: for event: " + event.getAction());
            // Until definitions are ready and the app is in the foreground, events are buffered
            // for later replay instead of matched.
            if (areDefinitionsDownloaded && isApplicationInForeground) {
                showMatchingCampaign(event);
            } else {
                inAppEventBufferHelper.saveEventForInAppBuffer(event);
            }
        } catch (Exception e) {
            Logger2.info("Error CheckMatchingCampaigns: " + e);
        }
    }

    public void showMatchingCampaign(Event event) {
        Logger2.info("Checking if event matches triggers. Event: " + event.getAction());
        // Triggers are found by the event's action; with no trigger nothing else runs.
        List<InAppTrigger> inAppTriggers = inAppCacheManager.searchForTrigger(event.getAction());
        if (inAppTriggers.size() > 0) {

            List<String> campaignHashes = getCampaignHashesFromTriggers(inAppTriggers);
            List<InAppDefinition> matchingDefinitions = inAppCacheManager.getDefinitionsByCampaignHash(campaignHashes);

            Logger2.info("InApps matching trigger: " + matchingDefinitions.size());
            List<InAppDefinition> matchingAfterExpressionDefinitions = checkExpressions(event, matchingDefinitions);
            Logger2.info("InApps matching trigger after expressions check: " + matchingAfterExpressionDefinitions.size());

            searchForCampaignToBeShown(matchingAfterExpressionDefinitions, event);
        }
    }

    @Override
    public void showTestInApp(String campaignHash, String variantId) {
        // The given campaign and variant are rendered directly, with no trigger, expression,
        // capping or control group checks.
        CampaignDetails campaignDetails = new CampaignDetails(campaignHash, variantId, true);
        InAppMessageData messageData = new InAppMessageData(campaignHash,variantId, new HashMap<String, Object>(), true);
        HashMap<String, Object> additionalParams = callback.onContextFromAppRequired(messageData);
        if (additionalParams == null) {
            additionalParams = new HashMap<>();
        }
        RenderJinjaContext context = new RenderJinjaContext(additionalParams);
        RenderJinjaOrCheckSegmentPayload payload = new RenderJinjaOrCheckSegmentPayload(context, campaignDetails);
        try {
            // blockingFirst holds the calling thread until the first reply while the request runs
            // on io; on any error nothing is shown.
            RenderJinja renderJinja = webService.renderJinjaOrForceCheckSegment(true, payload).subscribeOn(Schedulers.io()).blockingFirst();
            inAppRenderingManager.showTestingInApp(renderJinja.getData().getVariant(), renderJinja.getData().getCampaignHash());
        } catch (Exception e) {
            ErrorLogger.report(this, "Failed to render jinja or check force segment: " + e.getMessage());
            Logger2.error("Rendering Jinja or Force check segment failed due to connection error");
        }
    }

    @Override
    public void forceInAppClose(String currentCampaignHash) {
        inAppRenderingManager.forceInAppClose(currentCampaignHash);
    }

    @Override
    public Boolean isCampaignShown() {
        return inAppRenderingManager.isCampaignCurrentlyShown();
    }

    @Override
    public void onClientContextChanged() {
        // Cached GCG rows for the current client uuid are cleared, so the next control group check
        // asks the backend again.
        inAppCacheManager.clearGCGForUuid(Client.getUuid());
        // The stored client id is rewritten in the cache tables and the external storage only when
        // an account id exists.
        if (accountManager.getAccountId() != null) {
            inAppCacheManager.updateClientIdInDisplayTable(Client.getUuid());
            inAppCacheManager.updateClientIdInVariantsTable(Client.getUuid());
            inAppCacheManager.updateClientIdInDefinitionsTable(Client.getUuid());
            externalStorageManager.updateClientIdInExternalStorageTable(Client.getUuid());
        }
        // Forces a fresh definitions fetch, unless a download is already in progress.
        checkAvailableInApps(true);
    }

    @Override
    public void registerInAppListener(OnInAppListener callback) {
        // A null listener is ignored and the previous one stays in place.
        if (callback != null) {
            this.callback = callback;
            inAppRenderingManager.setInAppListener(callback);
        }
    }

    @Override
    public void removeInAppListener() {
        // Only the rendering manager's listener is reset; the callback field that supplies app
        // context keeps its value.
        inAppRenderingManager.setInAppListener(OnInAppListener.NULL);
    }

    @Override
    public void setCampaignIsShown(Boolean shown) {
        inAppRenderingManager.setIsCampaignCurrentlyShown(shown);
    }

    public void retrieveInappDefinitions() {
        // Only one definitions request is in flight; its result is handled on the main thread.
        DisposableUtils.dispose(inappDisposable);
        inappDisposable = webService.getDefinitions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DefinitionSegments>() {
            @Override
            public void accept(DefinitionSegments definitionSegments) throws Throwable {
                handleInAppDefinitions(definitionSegments);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // A failed download still marks definitions as downloaded, clears the in-progress
                // flag and arms the cron window again, so events are matched against the existing
                // cache.
                Logger2.error("Error while processing definitions: " + throwable.getMessage());
                areDefinitionsDownloaded = true;
                isDownloadingProcessStarted = false;
                inAppCron.prepareTimeLimit();
            }
        });
    }

    private void handleInAppDefinitions(DefinitionSegments definitions) {
        // Cached campaigns missing from the reply are removed before lifetime capping filters the
        // rest.
        inAppCacheManager.clearDefinitionsFromUnavailableCampaigns(definitions.getData());
        List<InAppDefinition> filteredDefinitions = inAppCacheManager.filterCappingForLifetime(definitions.getData());
        Logger2.info("Definitions after filtering for capping lifetime: " + filteredDefinitions.size());
        List<String> abxandSegmentCheckCampaignHashes = new ArrayList<>();
        List<String> toBeDeleteCampaignHashes = new ArrayList<>();
        for (InAppDefinition definition : filteredDefinitions) {
            final String contentType = definition.getContents().getType();
            final String campaignHash = definition.getCampaignHash();
            final Boolean isSegment = definition.getAudience().getIsSegment();
            // Force-segment campaigns are cached here and have their segment checked at render
            // time instead of in the batch check below.
            final Boolean forceSegmentCheck = definition.getAudience().getForceSegment();

            // For ABx the variant comes from storage, never from a local draw; a campaign with no
            // stored choice is sent in the delete list of the backend check.
            if (contentType.equals(InAppContentType.ABx.name())) {
                String chosenVariantId = inAppCacheManager.getChosenVariantIdForCampaign(campaignHash);
                if (chosenVariantId != null) {
                    // if variant id was already chosen - return required variant only
                    List<Variant> filteredVariants = filterUnChosenVariants(definition.getContents().getVariants(), chosenVariantId);
                    // A stored id that matches no variant also puts the campaign in the delete
                    // list.
                    if (filteredVariants.size() == 0) {
                        toBeDeleteCampaignHashes.add(campaignHash);
                    }
                    // With exactly one match the definition is narrowed and cached now, unless it
                    // still waits for the batch segment check.
                    if (filteredVariants.size() == 1) {
                        definition.getContents().setVariants(filteredVariants);
                        if (!isSegment || forceSegmentCheck) {
                            inAppCacheManager.saveInAppDefinitionAndTriggers(definition);
                        }
                    }
                } else {
                    // if variant not chosen - delete definistion until client is chosen for one variant
                    toBeDeleteCampaignHashes.add(campaignHash);
                }
                // A segment campaign without force check is cached only after the backend confirms
                // the client is in the segment.
                if (isSegment && !forceSegmentCheck) {
                    abxandSegmentCheckCampaignHashes.add(campaignHash);
                }
            }

            // For AB the variant is drawn locally by percent and stored, so later downloads reuse
            // the same choice.
            if (contentType.equals(InAppContentType.AB.name())) {
                Logger2.info("InApp section AB started");
                String chosenVariantId = inAppCacheManager.getChosenVariantIdForCampaign(campaignHash);
                if (chosenVariantId != null) {
                    // if variant id was already chosen - return required variant only
                    List<Variant> filteredVariants = filterUnChosenVariants(definition.getContents().getVariants(), chosenVariantId);
                    // A stored id that matches no variant triggers a new draw, which replaces the
                    // stored choice.
                    if (filteredVariants.size() == 0) {
                        // variant saved to storage was probably deleted
                        List<Variant> chosenVariant = chooseAndSaveVariant(definition);
                        definition.getContents().setVariants(chosenVariant);
                    }
                    if (filteredVariants.size() == 1) {
                        definition.getContents().setVariants(filteredVariants);
                        // one of stored variants is chosen
                    }
                } else {
                    // if variant not chosen - choose one variant and save it
                    List<Variant> chosenVariant = chooseAndSaveVariant(definition);
                    definition.getContents().setVariants(chosenVariant);
                }
                // AB campaigns are cached now unless they wait for the batch segment check.
                if (isSegment && !forceSegmentCheck) {
                    abxandSegmentCheckCampaignHashes.add(campaignHash);
                } else {
                    inAppCacheManager.saveInAppDefinitionAndTriggers(definition);
                }
            }
            // ONE campaigns are kept with all their variants; only the segment rule decides when
            // they are cached.
            if (contentType.equals(InAppContentType.ONE.name())) {
                Logger2.info("InApp section ONE started : " + campaignHash);
                if (isSegment && !forceSegmentCheck) {
                    abxandSegmentCheckCampaignHashes.add(campaignHash);
                } else {
                    Logger2.info("Saving campaign to cache: " + definition.getCampaignHash());
                    inAppCacheManager.saveInAppDefinitionAndTriggers(definition);
                }
            }
        }
        // With nothing to check or delete the download completes here; otherwise completion waits
        // for the segment check reply.
        if (toBeDeleteCampaignHashes.isEmpty() && abxandSegmentCheckCampaignHashes.isEmpty()) {
            onDefinitionDownloadingProcessCompleted();
        }
        makeSegmentAndAbxCheck(filteredDefinitions, toBeDeleteCampaignHashes, abxandSegmentCheckCampaignHashes);
        // The GCG prefetch runs alongside the segment check and does not delay completion.
        if (Ixlera.settings.inAppMessaging.checkGlobalControlGroupsOnDefinitionsFetch) {
            checkGlobalControlGroupsForGCGUuids(filteredDefinitions);
        }
    }

    /**
     * Keeps, in order, the variants whose id equals the chosen id; the result has one element for
     * a unique id and none when the id is gone.
     */
    private List<Variant> filterUnChosenVariants(List<Variant> allVariants, String chosedVariantId) {
        List<Variant> chosenVariants = new ArrayList<>();
        for (Variant variant : allVariants) {
            if (chosedVariantId.equals(variant.getId())) {
                chosenVariants.add(variant);
            }
        }
        return chosenVariants;
    }

    /**
     * The choice is saved under the campaign hash, where getChosenVariantIdForCampaign reads it on
     * later downloads.
     */
    private List<Variant> chooseAndSaveVariant(InAppDefinition inAppDefinition) {
        Variant variant = chooseVariant(inAppDefinition.getContents().getVariants());
        inAppCacheManager.saveVariant(inAppDefinition.getCampaignHash(), variant.getId());
        return Collections.singletonList(variant);
    }

    private Variant chooseVariant(List<Variant> variants) {
        Random generator = new Random();
        // Percents are laid out as consecutive ranges: with 30 and 70, the first covers 1 to 30
        // and the second 31 to 100, so a draw of 30 picks the first and 31 the second.
        int random = generator.nextInt(100) + 1;  // Creates a numbers between [1,100]
        int percentFrom = 0;
        Variant variantChosen = null;
        for (Variant v : variants) {
            int percentTo = percentFrom + v.getPercent();
            if (percentFrom < random && random <= percentTo) {
                variantChosen = v;
                break;
            }
            percentFrom = percentTo;
        }
        assert variantChosen != null;
        return variantChosen;
    }

    private void makeSegmentAndAbxCheck(List<InAppDefinition> filteredDefinitions, List<String> toBeDeleteCampaignHashes, List<String> abxandSegmentCheckCampaignHashes) {
        // The early return matches the direct completion in handleInAppDefinitions, so completion
        // runs once in either case.
        if (toBeDeleteCampaignHashes.isEmpty() && abxandSegmentCheckCampaignHashes.isEmpty()) {
            return;
        }
        // The backend receives the campaigns needing a segment check and those to delete in one
        // payload.
        CheckAbxAndSegmentPayload payload = new CheckAbxAndSegmentPayload(abxandSegmentCheckCampaignHashes, toBeDeleteCampaignHashes);
        DisposableUtils.dispose(checkSegmentAndAbxDisposable);
        checkSegmentAndAbxDisposable = webService.checkAbxAndSegments(payload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<CheckAbxAndSegment, CheckAbxAndSegment>() {
                    @Override
                    public CheckAbxAndSegment apply(CheckAbxAndSegment checkAbxAndSegment) throws Throwable {
                        return checkAbxAndSegment;
                    }
                })
                .subscribe(
                new Consumer<CheckAbxAndSegment>() {
                    @Override
                    public void accept(CheckAbxAndSegment checkAbxAndSegment) throws Throwable {
                        // Out-of-segment campaigns are deleted before confirmed ones are narrowed
                        // and saved; completion comes last, so buffered events see the final
                        // cache.
                        deleteDefinitionsOutOfSegment(checkAbxAndSegment, abxandSegmentCheckCampaignHashes);
                        updateSegmentsAndAbxVariantsInDefinitions(checkAbxAndSegment, filteredDefinitions);
                        onDefinitionDownloadingProcessCompleted();
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Logger2.error(throwable.getMessage());
                        // With no reply, no campaign is confirmed, so every campaign that waited
                        // for the segment check is deleted before completion.
                        deleteDefinitionsOutOfSegment(null, abxandSegmentCheckCampaignHashes);
                        onDefinitionDownloadingProcessCompleted();
                    }
                });

    }

    private void onDefinitionDownloadingProcessCompleted() {
        // Buffered events are replayed only on the first completion; later events go straight to
        // matching, while the in-progress flag and cron window are reset every time.
        if (!areDefinitionsDownloaded) {
            if (isApplicationInForeground) {
                inAppEventBufferHelper.triggerCachedEvents();
            }
            areDefinitionsDownloaded = true;
        }
        isDownloadingProcessStarted = false;
        inAppCron.prepareTimeLimit();
    }

    private void checkGlobalControlGroupsForGCGUuids(List<InAppDefinition> filteredDefinitions) {

        List<String> controlGroupUuids = new ArrayList<>();
        // Group uuids are gathered from every definition; a uuid used by several definitions
        // appears once per definition.
        for (InAppDefinition inAppDefinition : filteredDefinitions) {
            if (!inAppDefinition.getOptions().getUsesGlobalControlGroups().isEmpty()) {
                controlGroupUuids.addAll(inAppDefinition.getOptions().getUsesGlobalControlGroups());
            }
        }
        DisposableUtils.dispose(checkGlobalControlGroupDisposable);
        checkGlobalControlGroupDisposable = webService
                .checkGlobalControlGroup(controlGroupUuids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CheckGlobalControlGroup>() {
                    @Override
                    public void accept(CheckGlobalControlGroup checkGlobalControlGroup) throws Throwable {
                        // Only replies for a known client are cached.
                        if (checkGlobalControlGroup.getData().getClientKnown()) {
                            handleGlobalControlGroup(checkGlobalControlGroup);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                    }
                });
    }

    private void handleGlobalControlGroup(CheckGlobalControlGroup checkGlobalControlGroup) {
        List<InAppGCGInfo> gcgInfo = new ArrayList<>();
        // One row per group uuid, keyed by the current client uuid and account id;
        // ControlGroupBundleFunction later reads these rows back through searchForGCG.
        for (Map.Entry<String, Boolean> entry : checkGlobalControlGroup.getData().getControlGroupsHashmap().entrySet()) {
            gcgInfo.add(
                    new InAppGCGInfo(
                            Client.getUuid(),
                            accountManager.getAccountId(),
                            entry.getKey(),
                            entry.getValue()
                    )
            );
        }
        inAppCacheManager.saveInAppGCGGroupsInfo(gcgInfo);
    }

    @SuppressLint("CheckResult")
    private void searchForCampaignToBeShown(List<InAppDefinition> matchingDefinitions, final Event event) {
        if (!matchingDefinitions.isEmpty()) {
            // Definitions are tried in priority order: those blocked by a shown campaign or
            // capping are filtered out, concatMap handles one definition at a time through the
            // control group and render steps, and takeWhile ends the chain at the first bundle
            // marked searchFinished, so lower-priority definitions are not processed once one is
            // shown or recorded. Errors inside a definition's step become empty streams, so the
            // next definition is tried.
            Observable
                    .fromIterable(sortDefinitiontsByPriority(matchingDefinitions))
                    .filter(this::isCampaignNotShown)
                    .filter(this::checkCappingAndSendEvent)
                    .concatMap(new ControlGroupBundleFunction(this))
                    .filter(ControlGroupBundle::getCanContinueProcessing)
                    .concatMap(new ControlGroupToRenderFunction(this, event))
                    .concatMap(new Function<RenderJinjaBundle, ObservableSource<RenderJinjaBundle>>() {
                        @Override
                        public ObservableSource<RenderJinjaBundle> apply(RenderJinjaBundle renderJinjaBundle) throws Throwable {

                            final RenderJinja renderJinja = renderJinjaBundle.getRenderJinja();

                            // A force-segment reply is shown when shouldRender is true, otherwise
                            // recorded as a control group display; either way the search is
                            // finished.
                            if (renderJinjaBundle.getForceCheckSegment() && renderJinja != null && renderJinja.getData() != null) {
                                if (renderJinjaBundle.getShouldRender()) {
                                    showInApp(renderJinja.getData().getVariant(), renderJinja.getData().getCampaignHash(), renderJinjaBundle.getInAppDefinition().getOptions());
                                    renderJinjaBundle.setSearchFinished(true);
                                } else {
                                    handleControlGroupBundleAndSendEvent(renderJinja.getData().getCampaignHash(), renderJinja.getData().getVariant().getId(), renderJinjaBundle.getControlGroupsInfo());
                                    renderJinjaBundle.setSearchFinished(true);
                                }

                            }

                            // A dynamic reply with data is shown and finishes the search.
                            if (renderJinjaBundle.getDynamic() && renderJinja != null && renderJinja.getData() != null) {
                                showInApp(renderJinja.getData().getVariant(), renderJinja.getData().getCampaignHash(), renderJinjaBundle.getInAppDefinition().getOptions());
                                renderJinjaBundle.setSearchFinished(true);
                            }

                            // Bundles with no reply data pass through unfinished, so the search
                            // continues with the next definition.
                            return Observable.just(renderJinjaBundle);
                        }
                    })
                    .takeWhile(InAppOperationsManager::isSearchNotFinished)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<RenderJinjaBundle>() {
                        // Bundles reaching here are unfinished ones; the work is done in the steps
                        // above, so nothing is needed.
                        @Override
                        public void accept(RenderJinjaBundle renderJinjaBundle) throws Throwable {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                            // Reports an error that escaped every per-definition handler; the
                            // search ends at that point.
                            ErrorLogger.report(this, "Error while searching for inapp: " + throwable.getMessage());
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Used by takeWhile: the first finished bundle ends the search.
     */
    private static boolean isSearchNotFinished(RenderJinjaBundle renderJinjaBundle) {
        return !renderJinjaBundle.isSearchFinished();
    }

    private void sendCappingBlockedEvent(Variant variant, String campaignHash, HashMap<String, Object> additionalParameters) {
        // The campaign's additional parameters are merged into the event parameters after id,
        // variantId and uuid.
        Tracker.send(new CustomEvent("inApp.capping",
                "In-app message render was blocked by capping",
                new TrackerParams.Builder()
                        .add("id", campaignHash)
                        .add("variantId", variant.getId())
                        .add("uuid", Client.getUuid())
                        .addAll(additionalParameters)
                        .build()));
    }

    private boolean isCampaignNotShown(InAppDefinition inAppDefinition) {
        // The definition is not inspected: while any campaign is on screen, every definition is
        // filtered out.
        return !inAppRenderingManager.isCampaignCurrentlyShown();
    }

    private List<InAppDefinition> sortDefinitiontsByPriority(List<InAppDefinition> matchingDefinitions) {
        // Sorts the caller's list in place, ascending, so with priorities 1 and 5 the definition
        // with 1 is tried first.
        Collections.sort(matchingDefinitions, new Comparator<InAppDefinition>() {
            @Override
            public int compare(InAppDefinition o1, InAppDefinition o2) {
                return o1.getOptions().getPriority().compareTo(o2.getOptions().getPriority());
            }
        });
        return matchingDefinitions;
    }

    private List<InAppDefinition> checkExpressions(Event event, List<InAppDefinition> matchingDefinitions) {
        List<InAppDefinition> matchingSegments = new ArrayList<>();
        for (InAppDefinition inAppDefinition : matchingDefinitions) {
            // A definition matches when any one of its triggers has all expressions fulfilled; a
            // trigger with no expressions matches at once, and the outer break adds each
            // definition at most once.
            for (EventTrigger eventTrigger : inAppDefinition.getConditions().getEventTriggers()) {
                List<Expression> expressions = eventTrigger.getExpressions();
                boolean isExpressionFulfilled = true;
                for (Expression expression : expressions) {
                    String expressionParamName = expression.getAttribute().getParam();
                    String expressionLogic = expression.getConstraint().getLogic();
                    String expressionLogicType = expression.getConstraint().getType();

                    Logger2.info("Expression attribute name: " + expressionParamName + " logic: " + expressionLogic + " type" + expressionLogicType);
                    isExpressionFulfilled = ExpressionLogicHelper.isConditionFullfiled(event, expressionParamName, expressionLogic, expressionLogicType, expression.getConstraint().getValue());
                    Logger2.info("Expression fullfilled: " + isExpressionFulfilled);
                    if (!isExpressionFulfilled) {
                        break;
                    }
                }
                if (isExpressionFulfilled) {
                    matchingSegments.add(inAppDefinition);
                    break;
                }
            }
        }

        return matchingSegments;
    }

    private List<String> getCampaignHashesFromTriggers(List<InAppTrigger> inAppTriggers) {
        List<String> campaignHashes = new ArrayList<>();
        for (InAppTrigger trigger : inAppTriggers) {
            campaignHashes.add(trigger.getCampaignHash());
        }
        return campaignHashes;
    }

    private void deleteDefinitionsOutOfSegment(CheckAbxAndSegment checkAbxAndSegment, List<String> abxandSegmentCheckCampaignHashes) {
        List<AbxAndSegmentDetails> campaigns = new ArrayList<>();
        // A missing reply or reply data is treated as an empty campaign list.
        if (checkAbxAndSegment != null && checkAbxAndSegment.getData() != null) {
            campaigns = checkAbxAndSegment.getData().getCampaigns();
        }
        List<String> uuidsForSegmentsToBeKept = new ArrayList<>();
        for (AbxAndSegmentDetails campaign : campaigns) {
            if (campaign.getIsSegment()) {
                uuidsForSegmentsToBeKept.add(campaign.getCampaignHash());
            }
        }
        // Each candidate not confirmed in a segment is deleted: with candidates a and b and only a
        // confirmed, b's definition and triggers are removed.
        for (String candidateForRemoval : abxandSegmentCheckCampaignHashes) {
            if (!uuidsForSegmentsToBeKept.contains(candidateForRemoval)) {
                Logger2.info("Delete campaign because user is not in a segment: " + candidateForRemoval);
                inAppCacheManager.deleteDefinitionAndTriggers(candidateForRemoval);
            }
        }
    }

    private void updateSegmentsAndAbxVariantsInDefinitions(CheckAbxAndSegment checkAbxAndSegment, List<InAppDefinition> allCampaigns) {
        // Only campaigns the reply confirms as in segment are updated; others are skipped.
        List<AbxAndSegmentDetails> segmentAbxDetails = checkAbxAndSegment.getData().getCampaigns();
        List<InAppDefinition> segmentDefinitions = new ArrayList<>();
        for (AbxAndSegmentDetails segment : segmentAbxDetails) {
            if (!segment.getIsSegment()) {
                // campaign not for a segment user, do not modify it
                continue;
            }
            // Reply entries with no matching downloaded definition are skipped.
            InAppDefinition definition = getDefinitionByCampaignHash(segment.getCampaignHash(), allCampaigns);
            if (definition == null) {
                continue;
            }
            if (segment.getIsSegment() != null) {
                definition.getAudience().setIsSegment(segment.getIsSegment());
            }
            // A variant id from the backend narrows the definition to that variant and is stored
            // as the campaign's chosen variant.
            if (segment.getVariantId() != null) {
                List<Variant> chosedVariant = filterUnChosenVariants(definition.getContents().getVariants(), segment.getVariantId());
                inAppCacheManager.saveVariant(definition.getCampaignHash(), segment.getVariantId());
                definition.getContents().setVariants(chosedVariant);
            }
            segmentDefinitions.add(definition);
        }
        // All confirmed definitions are cached with their triggers in one call.
        inAppCacheManager.saveInAppDefinitionsAndTriggers(segmentDefinitions);
    }

    private InAppDefinition getDefinitionByCampaignHash(String campaignHash, List<InAppDefinition> allCampaigns) {
        InAppDefinition foundDefinition = null;
        // The loop does not stop at a match, so with duplicate hashes the last definition wins.
        for (InAppDefinition def : allCampaigns) {
            if (def.getCampaignHash().equals(campaignHash)) {
                foundDefinition = def;
            }
        }
        return foundDefinition;
    }

    /**
     * Search for the first global control group in which the profile is enrolled.
     *
     * @param gcgGlobalControlGroupsInfo gcg control group info details
     * @return the active group info, or null if there is none
     */
    private InAppGCGInfo isActiveGCG(List<InAppGCGInfo> gcgGlobalControlGroupsInfo) {
        for (InAppGCGInfo inAppGCGInfo : gcgGlobalControlGroupsInfo) {
            if (inAppGCGInfo.isInGCG()) {
                return inAppGCGInfo;
            }
        }
        return null;
    }

    private Observable<CheckGlobalControlGroup> fetchGCG(List<String> usesGlobalControlGroups) {
        return webService.checkGlobalControlGroup(usesGlobalControlGroups);
    }

    private void handleControlGroupBundleAndSendEvent(String currentCampaignHash, String currentCampaignVariantId, ControlGroupsInfo controlGroupsInfo) {
        // The campaign is saved as displayed even though nothing is shown.
        inAppCacheManager.saveInAppDisplayed(currentCampaignHash);
        // A global control group takes precedence: when both flags are set, only the global event
        // is sent.
        if (controlGroupsInfo.isGCGActive()) {
            Tracker.send(new CustomEvent("inApp.controlGroup",
                    "Profile was assigned to global control group",
                    new TrackerParams.Builder()
                            .add("uuid", Client.getUuid())
                            .add("id", currentCampaignHash)
                            .add("variantId", currentCampaignVariantId)
                            .add("type", "global")
                            .add("globalControlGroupId", controlGroupsInfo.getGcgUuid())
                            .build()));
        } else {
            if (controlGroupsInfo.isLocalControlGroupActive()) {
                Tracker.send(new CustomEvent("inApp.controlGroup",
                        "Profile was assigned to control group in-app communication",
                        new TrackerParams.Builder()
                                .add("uuid", Client.getUuid())
                                .add("id", currentCampaignHash)
                                .add("variantId", currentCampaignVariantId)
                                .add("type", "campaign")
                                .build()));
            }
        }
    }

    private Observable<RenderJinja> renderJinjaOrForceCheckSegment(InAppDefinition inAppDefinition, HashMap<String, Object> additionalParams, Event event, Boolean shouldRender) {
        // The campaign details carry the first variant's id and the shouldRender flag.
        CampaignDetails campaignDetails = new CampaignDetails(inAppDefinition.getCampaignHash(), inAppDefinition.getContents().getVariants().get(0).getId(), shouldRender);
        if (additionalParams == null) {
            additionalParams = new HashMap<>();
        }
        // Unlike showTestInApp, the context here includes the triggering event.
        RenderJinjaContext context = new RenderJinjaContext(additionalParams, event);
        RenderJinjaOrCheckSegmentPayload payload = new RenderJinjaOrCheckSegmentPayload(context, campaignDetails);
        // The first argument is null here, where showTestInApp passes true.
        return webService.renderJinjaOrForceCheckSegment(null, payload);
    }

    private void sendRenderFailEvent(String campaignHash, String variantId, String localizedMessage) {
        // The error text is always prefixed with Connection Issue.
        Tracker.send(new CustomEvent("inApp.renderFail",
                "In-app message render failed",
                new TrackerParams.Builder()
                        .add("uuid", Client.getUuid())
                        .add("error", "Connection Issue: " + localizedMessage)
                        .add("id", campaignHash)
                        .add("variantId", variantId)
                        .build()));
    }

    private void showInApp(Variant variant, String campaignHash, Options options) {
        // Campaigns shown from here are always passed with bundledView false.
        Boolean bundledView = false;
        inAppRenderingManager.show(variant, campaignHash, options, bundledView);
    }

    /**
     * Static bridges let the package helpers reach private state and steps; each setter returns
     * the value it has just written.
     */
    public static boolean isInForeground(InAppOperationsManager inAppOperationsManager) {
        return inAppOperationsManager.isApplicationInForeground;
    }

    private boolean isApplicationCurrentlyInForeground() {
        boolean inForeground = false;
        try {
            // get blocks until the task finishes; any exception leaves the result false.
            inForeground = new IxleraForegroundCheckTask().execute(Ixlera.getApplicationContext()).get();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return inForeground;
    }

    public static Boolean getAreDefinitionsDownloaded(InAppOperationsManager inAppOperationsManager) {
        return inAppOperationsManager.areDefinitionsDownloaded;
    }

    public static InAppEventBufferHelper getInAppEventBufferHelper(InAppOperationsManager inAppOperationsManager) {
        return inAppOperationsManager.inAppEventBufferHelper;
    }

    public static CircuitBreakerManager getCircuitBreakerManager(InAppOperationsManager inAppOperationsManager) {
        return inAppOperationsManager.circuitBreakerManager;
    }

    public static boolean canShowCampaign(InAppOperationsManager inAppOperationsManager, InAppDefinition inAppDefinition) {
        return inAppOperationsManager.isCampaignNotShown(inAppDefinition);
    }

    public static IInAppStorageManager getInAppCacheManager(InAppOperationsManager inAppOperationsManager) {
        return inAppOperationsManager.inAppCacheManager;
    }

    public static OnInAppListener getCallback(InAppOperationsManager inAppOperationsManager) {
        return inAppOperationsManager.callback;
    }

    public static Observable<CheckGlobalControlGroup> fetchGlobalControlGroups(InAppOperationsManager inAppOperationsManager, List<String> usesGlobalControlGroups) {
        return inAppOperationsManager.fetchGCG(usesGlobalControlGroups);
    }

    public static InAppGCGInfo findActiveGCG(InAppOperationsManager inAppOperationsManager, List<InAppGCGInfo> gcgGlobalControlGroupsInfo) {
        return inAppOperationsManager.isActiveGCG(gcgGlobalControlGroupsInfo);
    }

    public static void delegateGlobalControlGroup(InAppOperationsManager inAppOperationsManager, CheckGlobalControlGroup checkGlobalControlGroup) {
        inAppOperationsManager.handleGlobalControlGroup(checkGlobalControlGroup);
    }

    public static Boolean setDownloadingProcessStarted(InAppOperationsManager inAppOperationsManager, Boolean starter) {
        inAppOperationsManager.isDownloadingProcessStarted = starter;
        return inAppOperationsManager.isDownloadingProcessStarted;
    }

    public static InAppCron getInAppCron(InAppOperationsManager inAppOperationsManager) {
        return inAppOperationsManager.inAppCron;
    }

    public static Boolean setAreDefinitionsDownloaded(InAppOperationsManager inAppOperationsManager, Boolean starter) {
        inAppOperationsManager.areDefinitionsDownloaded = starter;
        return inAppOperationsManager.areDefinitionsDownloaded;
    }

    public static boolean setApplicationInForeground(InAppOperationsManager inAppOperationsManager, boolean status) {
        inAppOperationsManager.isApplicationInForeground = status;
        return inAppOperationsManager.isApplicationInForeground;
    }

    public static void completeDefinitionDownloading(InAppOperationsManager inAppOperationsManager) {
        inAppOperationsManager.onDefinitionDownloadingProcessCompleted();
    }

    public static void deleteDefinitionsOutsideSegment(InAppOperationsManager inAppOperationsManager, CheckAbxAndSegment checkAbxAndSegment, List<String> abxandSegmentCheckCampaignHashes) {
        inAppOperationsManager.deleteDefinitionsOutOfSegment(checkAbxAndSegment, abxandSegmentCheckCampaignHashes);
    }

    public static void updateSegmentsAndAbxVariants(InAppOperationsManager inAppOperationsManager, CheckAbxAndSegment checkAbxAndSegment, List<InAppDefinition> filteredDefinitions) {
        inAppOperationsManager.updateSegmentsAndAbxVariantsInDefinitions(checkAbxAndSegment, filteredDefinitions);
    }

    public static void handleControlGroupAndSendEvent(InAppOperationsManager inAppOperationsManager, String currentCampaignHash, String currentCampaignVariantId, ControlGroupsInfo controlGroupsInfo) {
        inAppOperationsManager.handleControlGroupBundleAndSendEvent(currentCampaignHash, currentCampaignVariantId, controlGroupsInfo);
    }

    public static Observable<RenderJinja> renderJinjaOrCheckSegment(InAppOperationsManager inAppOperationsManager, InAppDefinition inAppDefinition, HashMap<String, Object> additionalParams, Event event, Boolean shouldRender) {
        return inAppOperationsManager.renderJinjaOrForceCheckSegment(inAppDefinition, additionalParams, event, shouldRender);
    }

    public static void showInAppMessage(InAppOperationsManager inAppOperationsManager, Variant variant, String campaignHash, Options options) {
        inAppOperationsManager.showInApp(variant, campaignHash, options);
    }

    public static void sendRenderFailureEvent(InAppOperationsManager inAppOperationsManager, String campaignHash, String withId, String localizedMessage) {
        inAppOperationsManager.sendRenderFailEvent(campaignHash, withId, localizedMessage);
    }

    public static Boolean invokeCappingCheck(InAppOperationsManager inAppOperationsManager, InAppDefinition inAppDefinition) {
        return inAppOperationsManager.checkCappingAndSendEvent(inAppDefinition);
    }

    /**
     * Returns true when capping lets the definition through, which keeps it in the search filter;
     * false drops it.
     */
    private Boolean checkCappingAndSendEvent(InAppDefinition inAppDefinition) {
        Boolean capped = inAppCacheManager.isCappingPassed(inAppDefinition);
        Logger2.info("isCappingPassed: " + capped);
        if (!capped) {
            // The capping event is sent only when the setting enables it, and it names the first
            // variant.
            if (Ixlera.settings.inAppMessaging.shouldSendInAppCappingEvent) {
                sendCappingBlockedEvent(inAppDefinition.getContents().getVariants().get(0), inAppDefinition.getCampaignHash(), inAppDefinition.getOptions().getAdditionalParameters());
            }
        }
        return capped;
    }
}
