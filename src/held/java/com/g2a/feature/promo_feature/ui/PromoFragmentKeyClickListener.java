/*
 * Forwards a click, plus a string captured at construction, to one of two PromoFragment handlers.
 * Selector 0 calls onCopyCouponClick$lambda$1 and every other value calls onTermsClick$lambda$2;
 * both get the same stored text and the clicked view.
 */
package com.g2a.feature.promo_feature.ui;

import android.view.View;

public final class PromoFragmentKeyClickListener implements View.OnClickListener {
    public final int selector;
    public final PromoFragment fragment;
    public final String text;

    public PromoFragmentKeyClickListener(PromoFragment promoFragment, String str, int i) {
        this.selector = i;
        this.fragment = promoFragment;
        this.text = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                PromoFragment.onCopyCouponClick$lambda$1(this.fragment, this.text, view);
                return;
            default:
                PromoFragment.onTermsClick$lambda$2(this.fragment, this.text, view);
                return;
        }
    }
}
