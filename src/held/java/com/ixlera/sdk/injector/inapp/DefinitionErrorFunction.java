/*
 * Adapts one of three InAppOperationsManager error handlers to the RxJava Function interface, so
 * that an in-app definition can be bound into an error-mapping step of a stream. The variant fixed
 * at construction picks the handler. apply casts the stored function to that handler's owner type
 * and passes it the definition and the incoming Throwable.
 */
package com.ixlera.sdk.injector.inapp;

import com.ixlera.sdk.injector.inapp.net.model.InAppDefinition;

import io.reactivex.rxjava3.functions.Function;

public final class DefinitionErrorFunction implements Function {
    public final int variant;
    public final Function function;
    public final InAppDefinition definition;

    public DefinitionErrorFunction(Function function, InAppDefinition inAppDefinition, final int i) {
        this.variant = i;
        this.function = function;
        this.definition = inAppDefinition;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // Variants 0 and 1 need a ControlGroupToRenderFunction, and every other value, such as 2
        // or 9, needs a ControlGroupBundleFunction. A mismatched pairing throws ClassCastException
        // when apply runs, not when the object is constructed.
        switch (this.variant) {
            case 0:
                return InAppOperationsManager.ControlGroupToRenderFunction.onForceSegmentErrorFor((InAppOperationsManager.ControlGroupToRenderFunction) this.function, this.definition, (Throwable) obj);
            case 1:
                return InAppOperationsManager.ControlGroupToRenderFunction.onRenderErrorFor((InAppOperationsManager.ControlGroupToRenderFunction) this.function, this.definition, (Throwable) obj);
            default:
                return InAppOperationsManager.ControlGroupBundleFunction.onGcgErrorFor((InAppOperationsManager.ControlGroupBundleFunction) this.function, this.definition, (Throwable) obj);
        }
    }
}
