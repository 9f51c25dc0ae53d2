/*
 * Function0 bound to a QuateVelFragment. 0 calls onTapToOpenEndAnimation, and any other value
 * calls onMainImageEndAnimation; each receives the stored fragment and returns that call's result.
 */
package com.g2a.feature.horizon.ui;

import kotlin.jvm.functions.Function0;

public final class QuateVelFragmentAction implements Function0 {
  public final int switching_field;

  public final QuateVelFragment fragment;

  public QuateVelFragmentAction(final QuateVelFragment quateVelFragment, final int n) {
    this.switching_field = n;
    this.fragment = quateVelFragment;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      default: {
        return QuateVelFragment.onMainImageEndAnimation(this.fragment);
      }
      case 0: {
        return QuateVelFragment.onTapToOpenEndAnimation(this.fragment);
      }
    }
  }
}
