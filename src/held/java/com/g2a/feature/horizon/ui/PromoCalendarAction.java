/*
 * Function0 bound to a PromoCalendarFragment. switching_field 0 returns the result of
 * createPromoCalendarAdapter, and any other value calls retryLoadFromErrorView; both receive the
 * stored fragment.
 */
package com.g2a.feature.horizon.ui;

import kotlin.jvm.functions.Function0;

public final class PromoCalendarAction implements Function0 {
  public final int switching_field;

  public final PromoCalendarFragment fragment;

  public PromoCalendarAction(final PromoCalendarFragment promoCalendarFragment, final int n) {
    this.switching_field = n;
    this.fragment = promoCalendarFragment;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      default: {
        return PromoCalendarFragment.retryLoadFromErrorView(this.fragment);
      }
      case 0: {
        return PromoCalendarFragment.createPromoCalendarAdapter(this.fragment);
      }
    }
  }
}
