/*
 * Packs a CheckoutCustomTabActivity and a branch number chosen at construction into a Kotlin
 * one-argument function that forwards a String to one of the activity's static payment methods; a
 * non-String argument fails the cast.
 */
package com.g2a.feature.cart.checkout;

import kotlin.jvm.functions.Function1;

public final class CheckoutStringHandler implements  Function1{
    public final int branch;
    public final CheckoutCustomTabActivity activity;

    public CheckoutStringHandler(CheckoutCustomTabActivity checkoutCustomTabActivity, int i) {
        this.branch = i;
        this.activity = checkoutCustomTabActivity;
    }

    // Branch 0 forwards to the success callback, any other value to the failure callback.
    @Override
    public final Object invoke(Object p1) {
        switch (this.branch) {
            case 0:
                return CheckoutCustomTabActivity.forwardPaymentSuccess(this.activity, (String) p1);
            default:
                return CheckoutCustomTabActivity.forwardPaymentFailure(this.activity, (String) p1);
        }
    }

}
