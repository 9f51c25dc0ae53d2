/*
 * Pairs a ConsentModeDialogFragment with an integer so that one no-argument Kotlin function class
 * can stand in for several fragment callbacks. invoke sends each call to the static fragment
 * method that matches the integer.
 */
package com.g2a.feature.consent_mode_feature;

import kotlin.jvm.functions.Function0;

// Calls one of the fragment's actions, chosen by the selector.
public final class ConsentModeFragmentAccessor implements Function0 {
  public final int selector;

  public ConsentModeFragmentAccessor(ConsentModeDialogFragment function, int i
) {
    this.selector=i;
    this.fragment=function;
  }

  public final ConsentModeDialogFragment fragment;

  @Override
  public final Object invoke() {
    switch(this.selector){
          case 0: return ConsentModeDialogFragment.openPreferencesScreen(this.fragment);
          case 1: return ConsentModeDialogFragment.acceptAllConsents(this.fragment);
          case 2: return ConsentModeDialogFragment.openStartScreen(this.fragment);
          // Any selector other than 0, 1 or 2, including a negative one, ends up here and saves
          // consents.
          default: return ConsentModeDialogFragment.saveConsents(this.fragment);
          }
  }

}
