/*
 * Wraps one of two no-argument actions of ConfirmBlikDialogFragment as a Kotlin Function0,
 * selected by the kind given at construction, and passes back whatever the chosen handler returns.
 */
package com.g2a.feature.cart.dialog;

import kotlin.jvm.functions.Function0;

public final class ConfirmBlikDialogAction implements Function0 {
    public final int kind;
    public final ConfirmBlikDialogFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 reaches the close handler; every other value reaches the
        // back-to-payment-method handler.
        switch (this.kind) {
            case 0: {
                return ConfirmBlikDialogFragment.onCloseButtonClicked(this.fragment);
            }
            default: {
                return ConfirmBlikDialogFragment.onBackToPaymentMethodClicked(this.fragment);
            }
        }
    }

    public ConfirmBlikDialogAction(ConfirmBlikDialogFragment confirmBlikDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = confirmBlikDialogFragment;
    }
}
