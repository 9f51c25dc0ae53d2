/*
 * Function1 bound to a PlusBoxFragment. 0 passes a String to openUrlInCustomTab, 1 passes a
 * PlusBoxAddToCart to addToCartAfterVatCheck, and any other value calls onAddToCartSucceeded with
 * a Void argument.
 */
package com.g2a.feature.horizon.ui;

import com.g2a.commons.model.plus_box.PlusBoxAddToCart;

import kotlin.jvm.functions.Function1;

public final class PlusBoxFragmentFunction implements Function1 {
  public final int switching_field;

  public final PlusBoxFragment fragment;

  public PlusBoxFragmentFunction(final PlusBoxFragment plusBoxFragment, final int n) {
    this.switching_field = n;
    this.fragment = plusBoxFragment;
  }

  @Override
  public final Object invoke(final Object o) {
    switch (this.switching_field) {
      default: {
        return PlusBoxFragment.onAddToCartSucceeded(this.fragment, (Void)o);
      }
      case 1: {
        // Argument order is flipped in this call: the cart item comes before the fragment.
        return PlusBoxFragment$onCreateView$1$1.addToCartAfterVatCheck((PlusBoxAddToCart)o, this.fragment);
      }
      case 0: {
        return PlusBoxFragment$onCreateView$1$1.openUrlInCustomTab(this.fragment, (String)o);
      }
    }
  }
}
