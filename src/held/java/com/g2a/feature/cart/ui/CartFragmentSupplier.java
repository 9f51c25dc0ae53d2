/*
 * Turns a no-argument function call into a call on one of nine static CartFragment members, chosen
 * by the stored case number, with the bound fragment as the only argument. invoke returns whatever
 * that member returns.
 */
package com.g2a.feature.cart.ui;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class CartFragmentSupplier implements Function0 {

    public final /* synthetic */ int caseId;
    public final /* synthetic */ CartFragment fragment;

    public /* synthetic */ CartFragmentSupplier(CartFragment cartFragment, int i) {
        this.caseId = i;
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 7 select named members, and any other value, for example 8 or -3, calls
        // createPaymentsClient.
        switch (this.caseId) {
            case 0:
                return CartFragment.createScreenFilterDialog(this.fragment);
            case 1:
                return CartFragment.getCheckoutElevationDimen(this.fragment);
            case 2:
                return CartFragment.onNonInstantInfoIconClicked(this.fragment);
            case 3:
                return CartFragment.onOffersScreenLeft(this.fragment);
            case 4:
                return CartFragment.onVatMossFooterDialogRequested(this.fragment);
            case 5:
                return CartFragment.onVatMossFooterDialogOpen(this.fragment);
            case 6:
                return CartFragment.onCheckoutStartedAction(this.fragment);
            case 7:
                return CartFragment.createCartAdapter(this.fragment);
            default:
                return CartFragment.createPaymentsClient(this.fragment);
        }
    }
}
