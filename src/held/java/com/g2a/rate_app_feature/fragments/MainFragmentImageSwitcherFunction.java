/*
 * Holds an ImageSwitcher, a RateAppMainFragment and an id behind a no-argument Kotlin function.
 * Its invoke passes both objects to one of two static RateAppMainFragment switcher actions and
 * returns the result.
 */
package com.g2a.rate_app_feature.fragments;

import com.g2a.commons.utils.ImageSwitcher;

import kotlin.jvm.functions.Function0;

// Dispatches to the image switcher callback selected by id.
public final class MainFragmentImageSwitcherFunction implements Function0 {
  public final int id;

  public final ImageSwitcher switcher;

  public final RateAppMainFragment fragment;

  public MainFragmentImageSwitcherFunction(ImageSwitcher switcher,
      RateAppMainFragment fragment, int i) {
    this.id = i;
    this.switcher = switcher;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // Only id 0 selects the first action; every other value, for example 1 or 5, selects the
    // second.
    switch (id) {
      case 0:
        return RateAppMainFragment.runFirstSwitcherAction(this.switcher, this.fragment);
      default:
        return RateAppMainFragment.runSecondSwitcherAction(this.switcher, this.fragment);
    }
  }
}
