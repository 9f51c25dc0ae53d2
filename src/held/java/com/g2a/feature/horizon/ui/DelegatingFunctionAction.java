/*
 * Wraps another Function0 and, on invoke, hands it to one of four static helpers chosen by
 * switching_field. 0 and 1 go to the product and discount terms handlers, 2 goes to
 * runRewardsChancesClick, and any other value goes to QuateVelFragment.invokeEndAction.
 */
package com.g2a.feature.horizon.ui;

import kotlin.jvm.functions.Function0;

public final class DelegatingFunctionAction implements Function0 {
  public final int switching_field;

  /**
   * Never called inside this class; it is only handed on to the chosen helper.
   */
  public final Function0 function;

  public DelegatingFunctionAction(final Function0 function, final int n) {
    this.switching_field = n;
    this.function = function;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      default: {
        return QuateVelFragment.invokeEndAction(this.function);
      }
      case 2: {
        return PlusBoxFragmentKt$PlusBoxScreen$7$1$3.runRewardsChancesClick(this.function);
      }
      case 1: {
        return PlusBoxFragmentKt$PlusBoxScreen$7$1$1$1$1$1.invokeDiscountTermsClick(this.function);
      }
      case 0: {
        return PlusBoxFragmentKt$PlusBoxScreen$7$1$1$1$1$1.invokeProductTermsClick(this.function);
      }
    }
  }
}
