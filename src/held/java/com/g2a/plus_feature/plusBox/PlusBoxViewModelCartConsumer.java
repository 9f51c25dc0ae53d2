/*
 * Adapts a stored Function1 into an RxJava Action1 that passes each result, with that function, to
 * one of three view model handlers picked by caseId.
 */
package com.g2a.plus_feature.plusBox;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class PlusBoxViewModelCartConsumer implements Action1 {
    // Selects which result handler call() forwards to
    public final int caseId;
    public final Function1 function;

    public PlusBoxViewModelCartConsumer(int caseId, Function1 function) {
        this.caseId = caseId;
        this.function = function;
    }

    @Override
    public final void call(Object obj) {
        switch (this.caseId) {
            case 0:
                // Case 0 requires a PlusBoxAddToCartMapper and every other case a
                // PlusBoxViewModelMapper; a mismatch throws ClassCastException.
                PlusBoxViewModel.acceptAddToCartResult((PlusBoxAddToCartMapper) this.function, obj);
                return;
            case 1:
                PlusBoxViewModel.acceptLandingPageResult((PlusBoxViewModelMapper) this.function, obj);
                return;
            default:
                PlusBoxViewModel.acceptDiscountResult((PlusBoxViewModelMapper) this.function, obj);
                return;
        }
    }
}
