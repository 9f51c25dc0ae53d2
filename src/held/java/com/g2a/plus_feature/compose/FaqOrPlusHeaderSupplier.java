/*
 * Wraps a stored zero-argument callback so that invoke() passes it to the FAQ click helper or the
 * header helper, picked by caseId.
 */
package com.g2a.plus_feature.compose;

import kotlin.jvm.functions.Function0;

public final class FaqOrPlusHeaderSupplier implements Function0 {
    // Selects which component callback invoke() forwards to
    public final int caseId;
    public final Function0 function;

    public FaqOrPlusHeaderSupplier(Function0 function, int caseId) {
        this.caseId = caseId;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        // Only 0 reaches the FAQ helper; any other value, even a negative one, goes to the header
        // helper.
        switch (this.caseId) {
            case 0:
                return FaqComponentsKt.invokeClick(this.function);
            default:
                return PlusHeaderComponentKt.invokeCallback(this.function);
        }
    }
}
