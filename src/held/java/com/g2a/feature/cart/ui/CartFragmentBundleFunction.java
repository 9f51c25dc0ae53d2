/*
 * Adapts a two-argument function call into a call on one of fourteen static CartFragment handlers,
 * picked by an integer fixed at construction. Each instance binds one fragment and one case
 * number, so a single class can serve as many distinct listeners. invoke casts its two untyped
 * arguments to the types the chosen handler expects and returns that handler's result.
 */
package com.g2a.feature.cart.ui;

import android.os.Bundle;

import com.g2a.commons.model.seller.SellerVM;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CartFragmentBundleFunction implements Function2 {

    /**
     * Values 0 to 12 pick a named case, and every other value, including negatives such as -1,
     * runs onPaymentChooseMethodResult.
     */
    public final /* synthetic */ int caseId;
    public final /* synthetic */ CartFragment fragment;

    public /* synthetic */ CartFragmentBundleFunction(CartFragment cartFragment, int i) {
        this.caseId = i;
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                // Only case 0 takes a SellerVM first. Every other case takes a String key and a
                // Bundle, so arguments of other types throw ClassCastException at the cast before
                // any handler runs.
                return CartFragment.onOfferSellerClicked(this.fragment, (SellerVM) obj, (String) obj2);
            case 1:
                return CartFragment.onBlikThankYouResult(this.fragment, (String) obj, (Bundle) obj2);
            case 2:
                return CartFragment.onBlikCloseResult(this.fragment, (String) obj, (Bundle) obj2);
            case 3:
                return CartFragment.onPlusAboutResult(this.fragment, (String) obj, (Bundle) obj2);
            case 4:
                return CartFragment.onPlusActivationResult(this.fragment, (String) obj, (Bundle) obj2);
            case 5:
                return CartFragment.onPlusSubscriptionDialogResult(this.fragment, (String) obj, (Bundle) obj2);
            case 6:
                return CartFragment.onSignInDialogResult(this.fragment, (String) obj, (Bundle) obj2);
            case 7:
                return CartFragment.onCheckoutInfoDialogResult(this.fragment, (String) obj, (Bundle) obj2);
            case 8:
                return CartFragment.onPaymentListCancelled(this.fragment, (String) obj, (Bundle) obj2);
            case 9:
                return CartFragment.onVatMossConfirmSubmit(this.fragment, (String) obj, (Bundle) obj2);
            case 10:
                return CartFragment.onAuthenticationResult(this.fragment, (String) obj, (Bundle) obj2);
            case 11:
                return CartFragment.onAuthenticationCancelled(this.fragment, (String) obj, (Bundle) obj2);
            case 12:
                return CartFragment.onPaymentMethodDialogResult(this.fragment, (String) obj, (Bundle) obj2);
            default:
                return CartFragment.onPaymentChooseMethodResult(this.fragment, (String) obj, (Bundle) obj2);
        }
    }
}
