/*
 * Binds a FortuneWheelFragment to a Function0 so a caller can trigger it later. switching_field 0
 * calls onSpinWheelButtonClicked, and any other value calls retryFortuneWheelDetails, both with
 * the stored fragment.
 */
package com.g2a.feature.horizon.ui;

import kotlin.jvm.functions.Function0;

public final class FortuneWheelAction implements Function0 {
  public final int switching_field;

  public final FortuneWheelFragment fragment;

  public FortuneWheelAction(final FortuneWheelFragment fortuneWheelFragment, final int n) {
    this.switching_field = n;
    this.fragment = fortuneWheelFragment;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      default: {
        return FortuneWheelFragment.retryFortuneWheelDetails(this.fragment);
      }
      case 0: {
        return FortuneWheelFragment.onSpinWheelButtonClicked(this.fragment);
      }
    }
  }
}
