/*
 * Adapts SellerRatingsActivity's static handlers to the single-argument Kotlin Function1
 * interface, so one class can act as the callback for each observed value. invoke casts its
 * argument to the type that the chosen handler expects and returns that handler's result.
 */
package com.g2a.feature.seller;

import com.g2a.commons.model.seller.SellerVM;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

public final class SellerRatingsActivityCallback implements Function1 {
  // Selects which activity handler invoke() forwards to
  public final int type;
  public final SellerRatingsActivity activity;

  public SellerRatingsActivityCallback(SellerRatingsActivity activity, int type) {
    super();
    this.type = type;
    this.activity = activity;
  }

  public final Object invoke(Object value) {
    // Cases 0 to 4 cast to Void, and Void has no instances, so null is the only value that passes
    // those casts.
    switch(this.type) {
      case 0:
        return SellerRatingsActivity.onShowProgressView((SellerRatingsActivity)this.activity, (Void)value);
      case 1:
        return SellerRatingsActivity.onHideProgressView((SellerRatingsActivity)this.activity, (Void)value);
      case 2:
        return SellerRatingsActivity.onShowSellerContainer((SellerRatingsActivity)this.activity, (Void)value);
      case 3:
        return SellerRatingsActivity.onHideSellerContainer((SellerRatingsActivity)this.activity, (Void)value);
      case 4:
        return SellerRatingsActivity.onShowSomethingWentWrong((SellerRatingsActivity)this.activity, (Void)value);
      case 5:
        return SellerRatingsActivity.onBindUser((SellerRatingsActivity)this.activity, (SellerVM)value);
      case 6:
        return SellerRatingsActivity.onExcellentSellerChanged((SellerRatingsActivity)this.activity, (Boolean)value);
      case 7:
        return SellerRatingsActivity.onSellerSalesChanged((SellerRatingsActivity)this.activity, (Integer)value);
      case 8:
        return SellerRatingsActivity.onSellerPositivesChanged((SellerRatingsActivity)this.activity, (Float)value);
      // Any type outside 0 to 8, negative values included, ends up here. The value must then be a
      // Triple or null, or the cast throws ClassCastException.
      default:
        return SellerRatingsActivity.onTabTitleChanged((SellerRatingsActivity)this.activity, (Triple)value);
    }
  }
}
