/*
 * Declares one method that takes a HomeFragment for member injection.
 */
package com.g2a.feature.home.ui;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
