/*
 * Assigns the fragment factory into MainNavHostFragment's field. There is no check, so a null
 * argument leaves the field null.
 */
package com.g2a.marketplace.navigation;

import com.g2a.marketplace.di.G2AFragmentFactory;

public abstract class MainNavHostFragment_MembersInjector {
  public static void injectG2aFragmentFactory(MainNavHostFragment instance,
      G2AFragmentFactory g2aFragmentFactory) {
    instance.g2aFragmentFactory = g2aFragmentFactory;
  }
}
