/*
 * provide always returns the constant true, regardless of input or state.
 */
package com.g2a.marketplace.main;

public abstract class MainViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
