/*
 * Exposes two no-argument operations of PaymentListDialogFragment as a Kotlin Function0, chosen by
 * the kind fixed at construction, and returns the handler's result unchanged.
 */
package com.g2a.feature.cart.dialog;

import kotlin.jvm.functions.Function0;

public final class PaymentListDialogAction implements Function0 {
    public final int kind;
    public final PaymentListDialogFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 reaches the stepper back arrow handler; every other value reaches
        // createPaymentAdapter, whose result becomes the return value.
        switch (this.kind) {
            case 0: {
                return PaymentListDialogFragment.onCartStepperBackArrowClick(this.fragment);
            }
            default: {
                return PaymentListDialogFragment.createPaymentAdapter(this.fragment);
            }
        }
    }

    public PaymentListDialogAction(PaymentListDialogFragment paymentListDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = paymentListDialogFragment;
    }
}
