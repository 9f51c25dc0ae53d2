/*
 * Function1 forms of four QuateVelFragment handlers. 0 takes a FortuneWheelDiscount, 1 and 2 take
 * Boolean error and progress flags, and any other value takes a boolean for
 * reloadQuateVelDiscount.
 */
package com.g2a.feature.horizon.ui;

import com.g2a.commons.model.fortune_wheel.FortuneWheelDiscount;

import kotlin.jvm.functions.Function1;

public final class QuateVelFunction implements Function1 {
  public final int switching_field;

  public final QuateVelFragment fragment;

  public QuateVelFunction(final QuateVelFragment quateVelFragment, final int n) {
    this.switching_field = n;
    this.fragment = quateVelFragment;
  }

  @Override
  public final Object invoke(final Object o) {
    switch (this.switching_field) {
      default: {
        // The primitive boolean cast unboxes, so a null argument throws NullPointerException in
        // this branch only.
        return QuateVelFragment.reloadQuateVelDiscount(this.fragment, (boolean)o);
      }
      case 2: {
        return QuateVelFragment.applyProgressVisibility(this.fragment, (Boolean)o);
      }
      case 1: {
        return QuateVelFragment.applyErrorVisibility(this.fragment, (Boolean)o);
      }
      case 0: {
        return QuateVelFragment.onQuateVelDiscountChanged(this.fragment, (FortuneWheelDiscount)o);
      }
    }
  }
}
