/*
 * Stateless Function0 that picks one of four no-argument PlusBoxFragmentKt calls by
 * switching_field and returns the result: 0 noOpBackClick, 1 noOpClick, 2 noOpDiscountClick, and
 * any other value noOpBoxActionClick.
 */
package com.g2a.feature.horizon.ui;

import kotlin.jvm.functions.Function0;

public final class PlusBoxFragmentKtAction implements Function0 {
  public final int switching_field;

  public PlusBoxFragmentKtAction(final int n) {
    this.switching_field = n;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      default: {
        return PlusBoxFragmentKt.noOpBoxActionClick();
      }
      case 2: {
        return PlusBoxFragmentKt.noOpDiscountClick();
      }
      case 1: {
        return PlusBoxFragmentKt.noOpClick();
      }
      case 0: {
        return PlusBoxFragmentKt.noOpBackClick();
      }
    }
  }
}
