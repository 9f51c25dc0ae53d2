/*
 * Pairs a RateAppMainFragment with an integer id as a no-argument Kotlin function. Its invoke
 * hands the fragment to one of three static RateAppMainFragment actions and returns the result.
 */
package com.g2a.rate_app_feature.fragments;

import kotlin.jvm.functions.Function0;

// Dispatches to the fragment callback selected by id.
public final class MainFragmentFunction implements Function0 {
  public final int id;

  public final RateAppMainFragment fragment;

  public MainFragmentFunction(RateAppMainFragment fragment, int i) {
    this.id = i;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // Ids other than 0 and 1, such as 2 or -1, all reach the third action.
    switch (id) {
      case 0:
        return RateAppMainFragment.runFirstMainAction(this.fragment);
      case 1:
        return RateAppMainFragment.runSecondMainAction(this.fragment);
      default:
        return RateAppMainFragment.runThirdMainAction(this.fragment);
    }
  }
}
