/*
 * Adapts six one-argument event handlers of ConfirmBlikDialogFragment to a single Kotlin
 * Function1, choosing the handler by the kind set at construction. The incoming Object is unboxed
 * to the type that handler takes, and the handler's return value is handed back to the caller.
 */
package com.g2a.feature.cart.dialog;

import kotlin.jvm.functions.Function1;

public final class ConfirmBlikDialogCallback implements Function1 {
    public final int kind;
    public final ConfirmBlikDialogFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Object result;
        // Kinds 0 to 4 each map to one handler, and anything else reaches the checkout progress
        // handler. The value must match the kind: an Integer for 0 and a Boolean otherwise. A
        // wrong type throws ClassCastException, and null throws NullPointerException on unboxing.
        switch (this.kind) {
            case 0: {
                int secondsLeft = (Integer)value;
                result = ConfirmBlikDialogFragment.onSecondsLeftChanged(this.fragment, secondsLeft);
                break;
            }
            case 1: {
                boolean showThankYou = (Boolean)value;
                result = ConfirmBlikDialogFragment.onShowThankYouEvent(this.fragment, showThankYou);
                break;
            }
            case 2: {
                boolean showCountDown = (Boolean)value;
                result = ConfirmBlikDialogFragment.onShowCountDownEvent(this.fragment, showCountDown);
                break;
            }
            case 3: {
                boolean showRetry = (Boolean)value;
                result = ConfirmBlikDialogFragment.onShowRetryEvent(this.fragment, showRetry);
                break;
            }
            case 4: {
                boolean showFailure = (Boolean)value;
                result = ConfirmBlikDialogFragment.onShowFailureEvent(this.fragment, showFailure);
                break;
            }
            default: {
                boolean inProgress = (Boolean)value;
                result = ConfirmBlikDialogFragment.onCheckoutProgressEvent(this.fragment, inProgress);
            }
        }
        return result;
    }

    public ConfirmBlikDialogCallback(ConfirmBlikDialogFragment confirmBlikDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = confirmBlikDialogFragment;
    }
}
