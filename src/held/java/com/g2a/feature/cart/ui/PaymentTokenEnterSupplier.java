/*
 * Wraps one of two PaymentTokenEnterFragment actions as a no-argument function, picked by the
 * stored case number and applied to the bound fragment.
 */
package com.g2a.feature.cart.ui;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class PaymentTokenEnterSupplier implements Function0 {

    /**
     * Only 0 runs onContinueClicked, and every other value, including 1 and negatives, runs
     * onResendClicked.
     */
    public final /* synthetic */ int caseId;
    public final /* synthetic */ PaymentTokenEnterFragment fragment;

    public /* synthetic */ PaymentTokenEnterSupplier(PaymentTokenEnterFragment paymentTokenEnterFragment, int i) {
        this.caseId = i;
        this.fragment = paymentTokenEnterFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return PaymentTokenEnterFragment.onContinueClicked(this.fragment);
            default:
                return PaymentTokenEnterFragment.onResendClicked(this.fragment);
        }
    }
}
