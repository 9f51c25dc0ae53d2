/*
 * Dispatches a one-argument function call to one of thirteen static CartFragment handlers,
 * according to the case number fixed when the instance is built. The argument is cast per case to
 * Void for no-data signals, to a List, to a Boolean, to a Throwable for errors, or to a View.
 * Whatever the handler returns becomes the result of invoke.
 */
package com.g2a.feature.cart.ui;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class CartFragmentObserver implements Function1 {

    /**
     * Numbers 0 to 11 choose a named case, and any other value reaches
     * onProgressBarVisibilityChanged with the argument cast to View.
     */
    public final /* synthetic */ int caseId;
    public final /* synthetic */ CartFragment fragment;

    public /* synthetic */ CartFragmentObserver(CartFragment cartFragment, int i) {
        this.caseId = i;
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return CartFragment.onInvalidTokenError(this.fragment, (Void) obj);
            case 1:
                return CartFragment.onWaitingForPaymentRequested(this.fragment, (Void) obj);
            case 2:
                return CartFragment.onHideWaitingForPayment(this.fragment, (Void) obj);
            case 3:
                return CartFragment.onCarouselElementsChanged(this.fragment, (List) obj);
            case 4:
                return CartFragment.onBestsellersLoaded(this.fragment, (List) obj);
            case 5:
                // The value is unboxed, so a null Boolean throws NullPointerException before the
                // handler runs.
                return CartFragment.onOfferProductAddedChanged(this.fragment, ((Boolean) obj).booleanValue());
            case 6:
                return CartFragment.onServiceErrorObserved(this.fragment, (Throwable) obj);
            case 7:
                return CartFragment.onPaymentActionError(this.fragment, (Throwable) obj);
            case 8:
                return CartFragment.onCheckInternetRequested(this.fragment, (Void) obj);
            case 9:
                return CartFragment.onCheckFinishedRequested(this.fragment, (Void) obj);
            case 10:
                return CartFragment.onHideCheckoutProgressRequested(this.fragment, (Void) obj);
            case 11:
                return CartFragment.onCheckoutDialogVisibilityRequested(this.fragment, (Void) obj);
            default:
                return CartFragment.onProgressBarVisibilityChanged(this.fragment, (View) obj);
        }
    }
}
