/*
 * Declares the one method for injecting dependencies into a RateAppFeedbackFragment.
 */
package com.g2a.rate_app_feature.fragments;

public interface RateAppFeedbackFragment_GeneratedInjector {
  void injectRateAppFeedbackFragment(RateAppFeedbackFragment rateAppFeedbackFragment);
}
