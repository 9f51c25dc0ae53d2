/*
 * Holds a PlusBoxDetails and a Function1 and, on invoke, hands both to either dispatchAddToCart or
 * copyDiscountCode. Which one runs depends only on the order of the constructor arguments.
 */
package com.g2a.feature.horizon.ui;

import com.g2a.commons.model.plus_box.PlusBoxDetails;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlusBoxDetailsAction implements Function0 {
  public final int switching_field;

  public final PlusBoxDetails details;

  public final Function1 callback;

  /**
   * Callback-first order sets mode 0, which runs dispatchAddToCart.
   */
  public PlusBoxDetailsAction(final Function1 function1, final PlusBoxDetails plusBoxDetails) {
    this.switching_field = 0;
    this.callback = function1;
    this.details = plusBoxDetails;
  }

  /**
   * Details-first order sets mode 1, which reaches the default copyDiscountCode branch, so
   * swapping the arguments changes behaviour.
   */
  public PlusBoxDetailsAction(final PlusBoxDetails plusBoxDetails, final Function1 function1) {
    this.switching_field = 1;
    this.details = plusBoxDetails;
    this.callback = function1;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      default: {
        return PlusBoxFragmentKt$PlusBoxScreen$7$1$1$1$1$1$1$7.copyDiscountCode(this.details, this.callback);
      }
      case 0: {
        return PlusBoxFragmentKt$PlusBoxScreen$7$1$1$1$1$1.dispatchAddToCart(this.details, this.callback);
      }
    }
  }
}
