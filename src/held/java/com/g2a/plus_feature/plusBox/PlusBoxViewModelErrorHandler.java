/*
 * Sends an error to one of three view model failure forwarders as an RxJava Action1: add-to-cart
 * for caseId 0, landing page for 1, and discount for any other value.
 */
package com.g2a.plus_feature.plusBox;

import rx.functions.Action1;

public final class PlusBoxViewModelErrorHandler implements Action1 {
    // Selects which failure handler call() forwards to
    public final int caseId;
    public final PlusBoxViewModel viewModel;

    public PlusBoxViewModelErrorHandler(PlusBoxViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void call(Object obj) {
        switch (this.caseId) {
            case 0:
                // The argument is cast to Throwable, so a non-null value of another type throws
                // ClassCastException.
                PlusBoxViewModel.forwardAddToCartFailure(this.viewModel, (Throwable) obj);
                return;
            case 1:
                PlusBoxViewModel.forwardLandingPageFailure(this.viewModel, (Throwable) obj);
                return;
            default:
                PlusBoxViewModel.forwardDiscountFailure(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
