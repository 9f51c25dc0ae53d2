/*
 * Assigns the given CommonConstants to the fragment's commonConstants field and does nothing else;
 * a null argument is stored as is.
 */
package com.g2a.feature.home.ui;

import com.g2a.commons.model.CommonConstants;

public final class PromoCalendarFragment_MembersInjector {
  public static void injectCommonConstants(PromoCalendarFragment instance,
      CommonConstants commonConstants) {
    instance.commonConstants = commonConstants;
  }
}
