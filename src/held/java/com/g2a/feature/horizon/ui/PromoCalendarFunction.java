/*
 * Function1 forms of five PromoCalendarFragment handlers sharing the stored fragment. 0 takes a
 * PromoCalendar, 1 and 2 take Boolean visibility flags, 3 takes a String, and any other value
 * takes a boolean for handleCartNavigation.
 */
package com.g2a.feature.horizon.ui;

import com.g2a.commons.model.promo_calendar.PromoCalendar;

import kotlin.jvm.functions.Function1;

public final class PromoCalendarFunction implements Function1 {
  public final int switching_field;

  public final PromoCalendarFragment fragment;

  public PromoCalendarFunction(final PromoCalendarFragment promoCalendarFragment, final int n) {
    this.switching_field = n;
    this.fragment = promoCalendarFragment;
  }

  @Override
  public final Object invoke(final Object o) {
    switch (this.switching_field) {
      default: {
        // Casting to primitive boolean unboxes, so null throws NullPointerException here, though
        // not in cases 1 and 2.
        return PromoCalendarFragment.handleCartNavigation(this.fragment, (boolean)o);
      }
      case 3: {
        return PromoCalendarFragment.reloadOnPlacementSlug(this.fragment, (String)o);
      }
      case 2: {
        return PromoCalendarFragment.updateProgressVisibility(this.fragment, (Boolean)o);
      }
      case 1: {
        return PromoCalendarFragment.updateTryAgainVisibility(this.fragment, (Boolean)o);
      }
      case 0: {
        return PromoCalendarFragment.handlePromoCalendarDetails(this.fragment, (PromoCalendar)o);
      }
    }
  }
}
