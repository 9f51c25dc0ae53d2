/*
 * Turns six one-argument FortuneWheelFragment handlers into Function1 values that share the stored
 * fragment. switching_field 0 to 4 pick details loaded, discount loaded, error-retry visibility,
 * progress visibility and details refresh; any other value picks onTimerRefresh.
 */
package com.g2a.feature.horizon.ui;

import com.g2a.commons.model.fortune_wheel.FortuneWheelDetails;
import com.g2a.commons.model.fortune_wheel.FortuneWheelDiscount;

import kotlin.jvm.functions.Function1;

public final class FortuneWheelFunction implements Function1 {
  public final int switching_field;

  public final FortuneWheelFragment fragment;

  public FortuneWheelFunction(final FortuneWheelFragment fortuneWheelFragment, final int n) {
    this.switching_field = n;
    this.fragment = fortuneWheelFragment;
  }

  @Override
  public final Object invoke(final Object o) {
    switch (this.switching_field) {
      default: {
        return FortuneWheelFragment.onTimerRefresh(this.fragment, (Void)o);
      }
      case 4: {
        // The cast to primitive boolean unboxes, so a null argument throws NullPointerException
        // here, while cases 2 and 3 pass a null Boolean through unchanged.
        return FortuneWheelFragment.refreshFortuneWheelDetails(this.fragment, (boolean)o);
      }
      case 3: {
        return FortuneWheelFragment.setProgressVisible(this.fragment, (Boolean)o);
      }
      case 2: {
        return FortuneWheelFragment.setErrorRetryVisible(this.fragment, (Boolean)o);
      }
      case 1: {
        return FortuneWheelFragment.onFortuneWheelDiscountLoaded(this.fragment, (FortuneWheelDiscount)o);
      }
      case 0: {
        return FortuneWheelFragment.onFortuneWheelDetailsLoaded(this.fragment, (FortuneWheelDetails)o);
      }
    }
  }
}
