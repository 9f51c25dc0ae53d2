/*
 * Delivers a fragment result to MainActivity along with the discount code captured at
 * construction. The index picks one of two activity handlers, and the request key and bundle are
 * passed through unchanged.
 */
package com.g2a.marketplace.main;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.g2a.commons.model.discount.WelcomeDiscountCode;

// Forwards a fragment result to the MainActivity handler selected by index.
public final class WelcomeDiscountResultListener implements FragmentResultListener
{
    public final int index;
    public final MainActivity act;
    public final WelcomeDiscountCode discountCode;

    public WelcomeDiscountResultListener(final MainActivity act, final WelcomeDiscountCode discountCode, final int index) {
        this.index = index;
        this.act = act;
        this.discountCode = discountCode;
    }

    @Override
    public final void onFragmentResult(final String s, final Bundle bundle) {
        switch (this.index) {
            // Every index except 0 goes to the don't-show-again handler.
            default: {
                MainActivity.forwardDontShowAgainResult(this.act, this.discountCode, s, bundle);
                return;
            }
            case 0: {
                MainActivity.forwardCopyDiscountResult(this.act, this.discountCode, s, bundle);
                return;
            }
        }
    }
}
