/*
 * Forwards a view click to one of three static CartFragment handlers, selected by the stored case
 * number, passing the bound fragment and the clicked view.
 */
package com.g2a.feature.cart.ui;

import android.view.View;

public final /* synthetic */ class CartFragmentClickListener implements View.OnClickListener {

    public final /* synthetic */ int caseId;
    public final /* synthetic */ CartFragment fragment;

    public /* synthetic */ CartFragmentClickListener(CartFragment cartFragment, int i) {
        this.caseId = i;
        this.fragment = cartFragment;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 and 1 are explicit, and every other value, for example 2 or 7, runs
        // onCarouselShowMoreClicked.
        switch (this.caseId) {
            case 0:
                CartFragment.onCheckoutButtonClick(this.fragment, view);
                return;
            case 1:
                CartFragment.onRetryCartUpdate(this.fragment, view);
                return;
            default:
                CartFragment.onCarouselShowMoreClicked(this.fragment, view);
                return;
        }
    }
}
