/*
 * Adapts three one-argument PromoFragment callbacks to Kotlin's Function1 by switching on a
 * selector fixed at construction. The argument is cast to the type the chosen callback takes
 * (WeeklySale, Void or Boolean), so a wrong type for the selector throws ClassCastException; the
 * callback's result is returned as it is.
 */
package com.g2a.feature.promo_feature.ui;

import com.g2a.commons.model.promo.WeeklySale;

import kotlin.jvm.functions.Function1;

public final class PromoFragmentInvokeAdapter implements Function1 {
    public final int selector;
    public final PromoFragment fragment;

    public PromoFragmentInvokeAdapter(PromoFragment promoFragment, int i) {
        this.selector = i;
        this.fragment = promoFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0:
                return PromoFragment.onSaleLoaded$lambda$3(this.fragment, (WeeklySale) value);
            case 1:
                return PromoFragment.onSplashHidden$lambda$4(this.fragment, (Void) value);
            default:
                return PromoFragment.applyLoadingState$lambda$5(this.fragment, (Boolean) value);
        }
    }
}
