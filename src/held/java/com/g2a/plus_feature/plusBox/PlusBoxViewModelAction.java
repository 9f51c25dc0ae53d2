/*
 * Runs one of three view model steps as an RxJava Action0: caseId 0 hides the landing page
 * progress, 1 the discount progress, and any other value the add-to-cart progress.
 */
package com.g2a.plus_feature.plusBox;

import rx.functions.Action0;

public final class PlusBoxViewModelAction implements Action0 {
    // Selects which view model step call() runs
    public final int caseId;
    public final PlusBoxViewModel viewModel;

    public PlusBoxViewModelAction(PlusBoxViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        // Each case calls one static helper with the held view model and returns nothing.
        switch (this.caseId) {
            case 0:
                PlusBoxViewModel.hideLandingPageProgress(this.viewModel);
                return;
            case 1:
                PlusBoxViewModel.hideDiscountProgress(this.viewModel);
                return;
            default:
                PlusBoxViewModel.hideAddToCartProgress(this.viewModel);
                return;
        }
    }
}
