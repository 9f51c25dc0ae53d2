/*
 * Turns one in-app definition into a ControlGroupBundle that records whether a local or global
 * control group holds the current client and whether processing may go on. The local flag comes
 * from the first variant's type. The global flag comes from cached GCG rows for the client, and
 * only when none are cached from a backend check guarded by the check_gcg circuit breaker.
 * GlobalControlGroupMapper folds that reply into the same bundle, while a failed request yields an
 * empty stream, so the definition is dropped from the search.
 */
package com.ixlera.sdk.injector.inapp;

import com.ixlera.sdk.ErrorLogger;
import com.ixlera.sdk.Logger2;
import com.ixlera.sdk.client.Client;
import com.ixlera.sdk.injector.inapp.net.model.InAppDefinition;
import com.ixlera.sdk.injector.inapp.net.model.controlGroups.ControlGroupBundle;
import com.ixlera.sdk.injector.inapp.net.model.controlGroups.InAppGCGInfo;
import com.ixlera.sdk.injector.inapp.net.model.variant.VariantType;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import retrofit2.HttpException;

class ControlGroupBundleFunction implements Function<InAppDefinition, ObservableSource<ControlGroupBundle>> {

    final InAppOperationsManager manager;

    public ControlGroupBundleFunction(InAppOperationsManager manager) {
        this.manager = manager;
    }

    @Override
    public ObservableSource<ControlGroupBundle> apply(InAppDefinition inAppDefinition) {

        ControlGroupBundle controlGroupBundle = new ControlGroupBundle();
        controlGroupBundle.setInAppDefinition(inAppDefinition);
        // Only the first variant's type marks a local control group; the manager narrows AB
        // campaigns, and ABx campaigns it saves, to their chosen variant before they reach the
        // cache.
        if(inAppDefinition.getContents().getVariants().get(0).getType().equals(VariantType.CONTROL_GROUP.name())){
            controlGroupBundle.setLocalControlGroupActive(true);
        }

        // With no global control groups listed, the bundle is returned with only the local flag
        // set and no lookup or request is made.
        if (!inAppDefinition.getOptions().getUsesGlobalControlGroups().isEmpty()) {
            // there is something to be checked

            Logger2.info("GCG checking from db");
            String currentClient = Client.getUuid();

            // Cached rows are looked up for the listed group uuids and the current client uuid; a
            // non-empty result answers the question without any network call.
            List<InAppGCGInfo> gcgGlobalControlGroupsInfo = InAppOperationsManager.getInAppCacheManager(manager).searchForGCG(inAppDefinition.getOptions().getUsesGlobalControlGroups(), currentClient);
            if (!gcgGlobalControlGroupsInfo.isEmpty()) {
                // data can be read from client
                InAppGCGInfo activeGCG = InAppOperationsManager.findActiveGCG(manager, gcgGlobalControlGroupsInfo);
                if (activeGCG != null) {
                    controlGroupBundle.setGlobalControlGroupActive(true);
                    controlGroupBundle.setActiveGlobalControlGroupUuid(activeGCG.getControlGroupUuid());
                }
                Logger2.info("gcg active is: " + controlGroupBundle.isGlobalControlGroupActive() + " uuid: " + controlGroupBundle.getActiveGlobalControlGroupUuid());
                return Observable.just(controlGroupBundle);
            } else {
                // send request to backend
                Logger2.info("no gcg in storage found next step");

                // When the check_gcg breaker refuses a call, canContinueProcessing is set false
                // and the manager's filter drops this definition.
                boolean canExecuteRequest = InAppOperationsManager.getCircuitBreakerManager(manager).allowRequest("check_gcg");

                Logger2.info("request can be executed: " + canExecuteRequest);
                if (canExecuteRequest) {
                    Logger2.info("Can call to backend");

                    // Errors become an empty stream through onGcgError, so the outer concatMap
                    // moves on to the next definition; a reply is folded into this same bundle
                    // instance.
                    return InAppOperationsManager.fetchGlobalControlGroups(manager, inAppDefinition.getOptions().getUsesGlobalControlGroups())
                            .onErrorResumeNext(throwable -> onGcgError(inAppDefinition, throwable))
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .map(new GlobalControlGroupMapper(this, controlGroupBundle));
                } else {
                    Logger2.info("Cannot continue processing");
                    controlGroupBundle.setCanContinueProcessing(false);
                }
            }
        }
        return Observable.just(controlGroupBundle);
    }

    /**
     * Only an HttpException with status 500 or above counts as a breaker failure: a 503 is
     * recorded, a 404 or a non-HTTP error is not. Every error is still reported and sent as a
     * render failure event for the first variant.
     */
    private ObservableSource onGcgError(InAppDefinition inAppDefinition, Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() >= 500) {
                InAppOperationsManager.getCircuitBreakerManager(manager).recordFailure("check_gcg");
            }
        }
        Logger2.info("error resume next");
        ErrorLogger.report(this, "Failed to check control groups: " + throwable.getClass().getSimpleName());
        InAppOperationsManager.sendRenderFailureEvent(manager, inAppDefinition.getCampaignHash(), inAppDefinition.getContents().getVariants().get(0).getId(), "Error while fetching control groups: " + throwable.getMessage());
        return Observable.empty();
    }
}
