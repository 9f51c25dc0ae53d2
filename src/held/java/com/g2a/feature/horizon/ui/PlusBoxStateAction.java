/*
 * Function0 holding two untyped values whose meaning depends on switching_field. Each case casts
 * first and second to the types its target call needs, so the pair must match the mode or invoke
 * throws ClassCastException.
 */
package com.g2a.feature.horizon.ui;

import androidx.compose.runtime.State;

import com.g2a.commons.model.plus_box.PlusBoxAddToCart;
import com.g2a.commons.model.plus_box.PlusBoxLandingPageDetails;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlusBoxStateAction implements Function0 {
  public final int switching_field;

  public final Object first;

  public final Object second;

  /**
   * Shortcut for mode 1. The cart item goes into second and the fragment into first, the reverse
   * of the parameter order.
   */
  public PlusBoxStateAction(final PlusBoxAddToCart plusBoxAddToCart, final PlusBoxFragment plusBoxFragment) {
    this.switching_field = 1;
    this.second = plusBoxAddToCart;
    this.first = plusBoxFragment;
  }

  public PlusBoxStateAction(final Object o, final Object o2, final int n) {
    this.switching_field = n;
    this.first = o;
    this.second = o2;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      default: {
        // Default mode reads first as a String and second as a PromoCalendarFragment, the opposite
        // slots from modes 0 and 1.
        return PromoCalendarFragment.openTermsLink((PromoCalendarFragment)this.second, (String)this.first);
      }
      case 2: {
        return PlusBoxFragmentKt$PlusBoxScreen$7$1$3.openTermsAndConditions((Function1)this.first, (PlusBoxLandingPageDetails)this.second);
      }
      case 1: {
        return PlusBoxFragment$onCreateView$1$1.addToCartIfPresent((PlusBoxAddToCart)this.second, (PlusBoxFragment)this.first);
      }
      case 0: {
        return PlusBoxFragment$onCreateView$1$1.openTermsAndConditions((PlusBoxFragment)this.first, (State)this.second);
      }
    }
  }
}
