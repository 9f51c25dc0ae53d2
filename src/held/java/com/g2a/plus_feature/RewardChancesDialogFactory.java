/*
 * Adapts RewardChancesDialog.inflateBinding to a three-argument function. It casts the arguments
 * to a LayoutInflater, a parent ViewGroup and an unboxed boolean.
 */
package com.g2a.plus_feature;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

// Inflates the dialog's view binding.
public final class RewardChancesDialogFactory implements Function3 {
  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    LayoutInflater convertedP1 = (LayoutInflater) p1;
    ViewGroup convertedP2 = (ViewGroup) p2;
    boolean convertedP3 = (boolean) p3;
    return RewardChancesDialog.inflateBinding(convertedP1,convertedP2,convertedP3);
  }
}
