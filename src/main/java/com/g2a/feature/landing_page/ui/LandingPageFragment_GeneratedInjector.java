/*
 * Declares a single method that receives a LandingPageFragment to fill in.
 */
package com.g2a.feature.landing_page.ui;

public interface LandingPageFragment_GeneratedInjector {
  void injectLandingPageFragment(LandingPageFragment landingPageFragment);
}
