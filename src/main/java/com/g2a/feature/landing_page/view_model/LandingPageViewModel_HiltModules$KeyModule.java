/*
 * Exposes one static method whose result is always true.
 */
package com.g2a.feature.landing_page.view_model;

public abstract class LandingPageViewModel_HiltModules$KeyModule {
  /**
   * Takes no input, reads no state, has no side effects.
   */
  public static boolean provide() {
    return true;
  }
}
