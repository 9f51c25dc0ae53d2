/*
 * Folds the backend's global control group reply into the bundle built by
 * ControlGroupBundleFunction and reports the outcome to the check_gcg circuit breaker.
 */
package com.ixlera.sdk.injector.inapp;

import com.ixlera.sdk.injector.inapp.net.model.controlGroups.CheckGlobalControlGroup;
import com.ixlera.sdk.injector.inapp.net.model.controlGroups.ControlGroupBundle;

import io.reactivex.rxjava3.functions.Function;

import java.util.Map;

class GlobalControlGroupMapper implements Function<CheckGlobalControlGroup, ControlGroupBundle> {

    final ControlGroupBundleFunction owner;
    final ControlGroupBundle bundle;

    public GlobalControlGroupMapper(ControlGroupBundleFunction owner, ControlGroupBundle bundle) {
        this.owner = owner;
        this.bundle = bundle;
    }

    @Override
    public ControlGroupBundle apply(CheckGlobalControlGroup checkGlobalControlGroup) {
        // A reply counts as a success only when it has data and the client is known; its rows are
        // then cached through delegateGlobalControlGroup so later checks for this client skip the
        // network.
        if (checkGlobalControlGroup.getData() != null && checkGlobalControlGroup.getData().getClientKnown()) {

            // The first entry with a true value sets the active uuid; with several true entries,
            // the map's iteration order decides which one is reported.
            for (Map.Entry<String, Boolean> entry : checkGlobalControlGroup.getData().getControlGroupsHashmap().entrySet()) {
                if (entry.getValue()) {
                    bundle.setGlobalControlGroupActive(true);
                    bundle.setActiveGlobalControlGroupUuid(entry.getKey());
                    break;
                }
            }
            InAppOperationsManager.delegateGlobalControlGroup(owner.manager, checkGlobalControlGroup);
            InAppOperationsManager.getCircuitBreakerManager(owner.manager).recordSuccess("check_gcg");
        } else {
            // An empty or unknown-client reply is recorded as a breaker failure and stops
            // processing of this definition.
            InAppOperationsManager.getCircuitBreakerManager(owner.manager).recordFailure("check_gcg");
            bundle.setCanContinueProcessing(false);
        }
        return bundle;
    }
}
