/*
 * Receives a String and Bundle pair as Function2 and forwards it with the stored fragment, cast
 * per case: 0 to QuateVelFragment, 1 to FortuneWheelFragment, and any other value to
 * PromoCalendarFragment.
 */
package com.g2a.feature.horizon.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;

public final class FragmentResultLambda implements Function2 {
  public final int switching_field;

  public final Fragment fragment;

  public FragmentResultLambda(final Fragment fragment, final int n) {
    this.switching_field = n;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(final Object o, final Object o2) {
    switch (this.switching_field) {
      default: {
        // Both arguments are cast without checks, so a non-String key or non-Bundle second
        // argument throws ClassCastException here.
        return PromoCalendarFragment.handleItemDetailsDialogResult((PromoCalendarFragment)this.fragment, (String)o, (Bundle)o2);
      }
      case 1: {
        return FortuneWheelFragment.onDiscountDetailsDismissed((FortuneWheelFragment)this.fragment, (String)o, (Bundle)o2);
      }
      case 0: {
        return QuateVelFragment.onDiscountDetailsDismissed((QuateVelFragment)this.fragment, (String)o, (Bundle)o2);
      }
    }
  }
}
