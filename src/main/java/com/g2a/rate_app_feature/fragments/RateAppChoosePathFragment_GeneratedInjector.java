/*
 * Declares the single method a component uses to inject dependencies into a
 * RateAppChoosePathFragment.
 */
package com.g2a.rate_app_feature.fragments;

public interface RateAppChoosePathFragment_GeneratedInjector {
  void injectRateAppChoosePathFragment(RateAppChoosePathFragment rateAppChoosePathFragment);
}
