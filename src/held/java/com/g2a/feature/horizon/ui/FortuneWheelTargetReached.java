/*
 * Implements OnFortuneWheelReachTheTarget around a FortuneWheelFragment and the
 * FortuneWheelDiscount paired with it. Both are set once in the constructor and exposed as public
 * final fields.
 */
package com.g2a.feature.horizon.ui;

import com.g2a.commons.customView.fortuneWheel.OnFortuneWheelReachTheTarget;
import com.g2a.commons.model.fortune_wheel.FortuneWheelDiscount;

public final class FortuneWheelTargetReached implements OnFortuneWheelReachTheTarget {
  public final FortuneWheelFragment fragment;

  public final FortuneWheelDiscount discount;

  public FortuneWheelTargetReached(final FortuneWheelFragment fortuneWheelFragment, final FortuneWheelDiscount fortuneWheelDiscount) {
    this.fragment = fortuneWheelFragment;
    this.discount = fortuneWheelDiscount;
  }
}
