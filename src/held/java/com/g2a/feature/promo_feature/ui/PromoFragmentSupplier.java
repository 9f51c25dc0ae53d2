/*
 * Wraps two no-argument PromoFragment callbacks as a Kotlin Function0, choosing one by the
 * selector given at construction. Selector 0 returns the result of createOffersAdapter$lambda$5;
 * any other value returns that of showPromotionEndFromSale$lambda$2, as a plain Object.
 */
package com.g2a.feature.promo_feature.ui;

import kotlin.jvm.functions.Function0;

public final class PromoFragmentSupplier implements Function0 {
    public final int selector;
    public final PromoFragment fragment;

    public PromoFragmentSupplier(PromoFragment promoFragment, int i) {
        this.selector = i;
        this.fragment = promoFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return PromoFragment.createOffersAdapter$lambda$5(this.fragment);
            default:
                return PromoFragment.showPromotionEndFromSale$lambda$2(this.fragment);
        }
    }
}
