/*
 * Sends a view click to one of two static handlers on PaymentListDialogFragment, chosen by the
 * kind fixed when the listener is built, passing the clicked view along.
 */
package com.g2a.feature.cart.dialog;

import android.view.View;

public final class PaymentListClickListener implements View.OnClickListener {
    public final int kind;
    public final PaymentListDialogFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 reaches the fee help handler; any other value reaches the continue handler.
        switch (this.kind) {
            case 0: {
                PaymentListDialogFragment.onFeeHelpImageViewClick(this.fragment, view);
                break;
            }
            default: {
                PaymentListDialogFragment.onContinueButtonClick(this.fragment, view);
            }
        }
    }

    public PaymentListClickListener(PaymentListDialogFragment paymentListDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = paymentListDialogFragment;
    }
}
