/*
 * Sets the commonConstants field of a RateAppChoosePathFragment from outside the fragment, so that
 * field must be reachable from this package.
 */
package com.g2a.rate_app_feature.fragments;

import com.g2a.commons.model.CommonConstants;

public abstract class RateAppChoosePathFragment_MembersInjector {
  public static void injectCommonConstants(RateAppChoosePathFragment instance,
      CommonConstants commonConstants) {
    instance.commonConstants = commonConstants;
  }
}
