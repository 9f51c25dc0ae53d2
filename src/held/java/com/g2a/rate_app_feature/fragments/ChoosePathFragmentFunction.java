/*
 * Wraps a RateAppChoosePathFragment with an integer id as a no-argument Kotlin function. Its
 * invoke passes the fragment to one of three static actions and returns that action's result.
 */
package com.g2a.rate_app_feature.fragments;

import kotlin.jvm.functions.Function0;

// Dispatches to the fragment callback selected by id.
public final class ChoosePathFragmentFunction implements Function0 {
  public final int id;

  public final RateAppChoosePathFragment fragment;

  public ChoosePathFragmentFunction(RateAppChoosePathFragment fragment, int i) {
    this.id = i;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // Any id other than 0 or 1 falls through to the third action.
    switch (id) {
      case 0:
        return RateAppChoosePathFragment.runFirstPathAction(this.fragment);
      case 1:
        return RateAppChoosePathFragment.runSecondPathAction(this.fragment);
      default:
        return RateAppChoosePathFragment.runThirdPathAction(this.fragment);
    }
  }
}
