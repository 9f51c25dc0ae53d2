/*
 * Supplies a no-argument function that calls one of six static GiveAsAGiftFragment members with
 * the bound fragment, chosen by the case number. The member's return value is returned as is.
 */
package com.g2a.feature.cart.ui;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class GiveAsAGiftSupplier implements Function0 {

    /**
     * Values 0 to 4 name a member, and every other value, such as 5 or 9, calls
     * createTemplatesAdapter.
     */
    public final /* synthetic */ int caseId;
    public final /* synthetic */ GiveAsAGiftFragment fragment;

    public /* synthetic */ GiveAsAGiftSupplier(GiveAsAGiftFragment giveAsAGiftFragment, int i) {
        this.caseId = i;
        this.fragment = giveAsAGiftFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return GiveAsAGiftFragment.onCloseIconClicked(this.fragment);
            case 1:
                return GiveAsAGiftFragment.onGoBackClicked(this.fragment);
            case 2:
                return GiveAsAGiftFragment.onAddToCartClicked(this.fragment);
            case 3:
                return GiveAsAGiftFragment.onEmailOptionClicked(this.fragment);
            case 4:
                return GiveAsAGiftFragment.onLinkOptionClicked(this.fragment);
            default:
                return GiveAsAGiftFragment.createTemplatesAdapter(this.fragment);
        }
    }
}
