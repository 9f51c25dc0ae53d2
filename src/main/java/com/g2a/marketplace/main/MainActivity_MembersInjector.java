/*
 * Assigns the navigation facilitator and common constants into MainActivity's fields. Each method
 * sets one field without checks, so a null argument leaves that field null.
 */
package com.g2a.marketplace.main;

import com.g2a.commons.model.CommonConstants;
import com.g2a.marketplace.navigation.NavigationFacilitator;

public abstract class MainActivity_MembersInjector {
  public static void injectNavigationFacilitator(MainActivity instance,
      NavigationFacilitator navigationFacilitator) {
    instance.navigationFacilitator = navigationFacilitator;
  }

  public static void injectCommonConstants(MainActivity instance,
      CommonConstants commonConstants) {
    instance.commonConstants = commonConstants;
  }
}
