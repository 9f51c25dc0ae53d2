/*
 * Has a single static provide() that always returns true.
 */
package com.g2a.feature.seller;

public abstract class SellerRatingsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
