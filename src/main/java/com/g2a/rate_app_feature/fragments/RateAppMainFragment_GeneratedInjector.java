/*
 * Declares the single injection entry point for a RateAppMainFragment instance.
 */
package com.g2a.rate_app_feature.fragments;

public interface RateAppMainFragment_GeneratedInjector {
  void injectRateAppMainFragment(RateAppMainFragment rateAppMainFragment);
}
