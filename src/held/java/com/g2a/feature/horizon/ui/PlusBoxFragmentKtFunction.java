/*
 * Stateless Function1 that chooses by switching_field. 0 passes a Context to createImageView, 1
 * hands a PlusBoxAddToCart to noOpAddToCartCallback, and any other value hands a String to
 * noOpStringCallback.
 */
package com.g2a.feature.horizon.ui;

import android.content.Context;

import com.g2a.commons.model.plus_box.PlusBoxAddToCart;

import kotlin.jvm.functions.Function1;

public final class PlusBoxFragmentKtFunction implements Function1 {
  public final int switching_field;

  public PlusBoxFragmentKtFunction(final int n) {
    this.switching_field = n;
  }

  @Override
  public final Object invoke(final Object o) {
    switch (this.switching_field) {
      default: {
        return PlusBoxFragmentKt.noOpStringCallback((String)o);
      }
      case 1: {
        return PlusBoxFragmentKt.noOpAddToCartCallback((PlusBoxAddToCart)o);
      }
      case 0: {
        return PlusBoxFragmentKt$PlusBoxScreen$7$1$1$1$1$1.createImageView((Context)o);
      }
    }
  }
}
