/*
 * Static provider that always returns true and takes no input.
 */
package com.g2a.feature.promo_feature.view_model;

public abstract class PromoViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
