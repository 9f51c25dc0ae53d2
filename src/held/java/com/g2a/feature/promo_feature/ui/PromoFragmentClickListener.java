/*
 * Routes a click to one of three PromoFragment handlers, picked by the selector given at
 * construction, so one listener class can serve several views. Selectors 0 and 1 pick fixed
 * handlers; any other value, such as 2 or -1, falls through to onPromotionEndBackClick$lambda$6.
 */
package com.g2a.feature.promo_feature.ui;

import android.view.View;

public final class PromoFragmentClickListener implements View.OnClickListener {
    public final int selector;
    public final PromoFragment fragment;

    public PromoFragmentClickListener(PromoFragment promoFragment, int i) {
        this.selector = i;
        this.fragment = promoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                PromoFragment.onNavigationIconClick$lambda$0(this.fragment, view);
                return;
            case 1:
                PromoFragment.onFortuneWheelClick$lambda$4(this.fragment, view);
                return;
            default:
                PromoFragment.onPromotionEndBackClick$lambda$6(this.fragment, view);
                return;
        }
    }
}
