/*
 * Wraps one of two InAppOperationsManager checks on an InAppDefinition as an RxJava Predicate
 * bound to a manager instance, so that it can drive a filter step.
 */
package com.ixlera.sdk.injector.inapp;

import com.ixlera.sdk.injector.inapp.net.model.InAppDefinition;

import io.reactivex.rxjava3.functions.Predicate;

public final class InAppDefinitionPredicate implements Predicate {
    public final int variant;
    public final InAppOperationsManager manager;

    public InAppDefinitionPredicate(InAppOperationsManager inAppOperationsManager, final int i) {
        this.variant = i;
        this.manager = inAppOperationsManager;
    }

    @Override // io.reactivex.rxjava3.functions.Predicate
    public final boolean test(Object obj) {
        // Variant 0 selects canShowCampaign, and any other value, such as 1 or 7, selects
        // invokeCappingCheck. Each element must be an InAppDefinition, or the cast throws.
        switch (this.variant) {
            case 0:
                return InAppOperationsManager.canShowCampaign(this.manager, (InAppDefinition) obj);
            default:
                return InAppOperationsManager.invokeCappingCheck(this.manager, (InAppDefinition) obj);
        }
    }
}
