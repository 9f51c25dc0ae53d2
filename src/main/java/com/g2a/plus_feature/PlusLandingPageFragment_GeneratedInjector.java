package com.g2a.plus_feature;

/**
 * Declares the hook that injects dependencies into a PlusLandingPageFragment instance.
 */
public interface PlusLandingPageFragment_GeneratedInjector {
  void injectPlusLandingPageFragment(PlusLandingPageFragment plusLandingPageFragment);
}
