/*
 * Has a single method, provide, which always returns true; the class keeps no state.
 */
package com.g2a.vat_moss_feature;

public abstract class VatMossViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
