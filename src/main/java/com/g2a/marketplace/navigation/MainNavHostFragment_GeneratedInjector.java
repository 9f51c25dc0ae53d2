/*
 * Declares the call that injects MainNavHostFragment's fields.
 */
package com.g2a.marketplace.navigation;

public interface MainNavHostFragment_GeneratedInjector {
  void injectMainNavHostFragment(MainNavHostFragment mainNavHostFragment);
}
