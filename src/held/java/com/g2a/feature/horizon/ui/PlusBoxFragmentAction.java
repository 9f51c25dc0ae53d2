/*
 * Gives four PlusBoxFragment actions a Function0 form. Each passes the stored fragment to a static
 * helper in PlusBoxFragment$onCreateView$1$1: 0 onBoxClick, 1 onBoxAnimationComplete, 2
 * showRewardChancesFromClick, and any other value reloadLandingPage.
 */
package com.g2a.feature.horizon.ui;

import kotlin.jvm.functions.Function0;

public final class PlusBoxFragmentAction implements Function0 {
  public final int switching_field;

  public final PlusBoxFragment fragment;

  public PlusBoxFragmentAction(final PlusBoxFragment plusBoxFragment, final int n) {
    this.switching_field = n;
    this.fragment = plusBoxFragment;
  }

  @Override
  public final Object invoke() {
    // Default is written first yet runs only for values other than 0, 1 and 2.
    switch (this.switching_field) {
      default: {
        return PlusBoxFragment$onCreateView$1$1.reloadLandingPage(this.fragment);
      }
      case 2: {
        return PlusBoxFragment$onCreateView$1$1.showRewardChancesFromClick(this.fragment);
      }
      case 1: {
        return PlusBoxFragment$onCreateView$1$1.onBoxAnimationComplete(this.fragment);
      }
      case 0: {
        return PlusBoxFragment$onCreateView$1$1.onBoxClick(this.fragment);
      }
    }
  }
}
