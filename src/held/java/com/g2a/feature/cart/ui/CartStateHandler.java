/*
 * Binds a CartFragment and its CartLiveDataState to a one-argument callback, sending the argument
 * to a payment-method, flag or cart-state handler picked by the case number. Each handler receives
 * both stored references along with the cast argument.
 */
package com.g2a.feature.cart.ui;

import com.g2a.commons.model.cart.CartState;
import com.g2a.commons.model.payment_method.SelectedPaymentMethodDetails;
import com.g2a.feature.cart.state.CartLiveDataState;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class CartStateHandler implements Function1
{
    public final /* synthetic */ int caseId;
    public final /* synthetic */ CartLiveDataState state;
    public final /* synthetic */ CartFragment fragment;

    /**
     * This two-argument form always uses case 1, the Boolean flag handler.
     */
    public CartStateHandler(final CartLiveDataState cartLiveDataState, final CartFragment cartFragment) {
        this.caseId = 1;
        this.state = cartLiveDataState;
        this.fragment = cartFragment;
    }

    /**
     * Any n other than 0 or 1, such as 2, selects onCartStateChanged.
     */
    public CartStateHandler(final CartFragment cartFragment, final CartLiveDataState cartLiveDataState, final int n) {
        this.caseId = n;
        this.fragment = cartFragment;
        this.state = cartLiveDataState;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (caseId) {
            case 0:
                return CartFragment.onPaymentMethodSelected(fragment, state, (SelectedPaymentMethodDetails) o);
            case 1:
                // Unlike the other two handlers, this one takes the state before the fragment. The
                // flag is unboxed, so a null argument throws NullPointerException.
                return CartFragment.onCartStateFlagChanged(state, fragment, ((Boolean) o).booleanValue());
            default:
                return CartFragment.onCartStateChanged(fragment, state, (CartState) o);
        }
    }
}
